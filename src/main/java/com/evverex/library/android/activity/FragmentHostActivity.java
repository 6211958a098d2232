/*
 * Callers build the launch Intent with one of the static getIntent methods, which store the title,
 * the fragment's class name, its arguments and the optional Up class as extras. onCreate reads
 * them back to set the title and, on a first start only, to create the fragment by name in
 * R.id.content. Setting the content view runs initViews through BaseActivity, so the root
 * container is found before any call to setBgColor. The Up extra is read again only when Up is
 * pressed.
 */
package com.evverex.library.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import com.evverex.library.android.R;

/**
 * Hosts one fragment, given by class and arguments, under a title; Up leads to the feature the
 * screen belongs to, or back.
 */
public class FragmentHostActivity extends BaseActivity {

    /**
     * The class-name prefix keeps these keys from clashing with other extras carried in the same
     * intent.
     */
    private static final String EXTRA_TITLE = "FragmentHostActivity_Title";
    private static final String EXTRA_FRAGMENT_CLASS_NAME = "FragmentHostActivity_FragmentClassName";
    private static final String EXTRA_FRAGMENT_ARGUMENTS = "FragmentHostActivity_FragmentArguments";
    private static final String EXTRA_UP_CLASS_NAME = "FragmentHostActivity_UpClassName";

    private View mRootContainer;

    /**
     * Without an Up class, pressing Up just finishes this screen and returns to whatever was below
     * it.
     */
    public static Intent getIntent(Context context, String title, Class<?> fragmentClass, Bundle arguments) {
        return getIntent(context, title, fragmentClass, arguments, null);
    }

    /**
     * @param upClass the feature fragment that Up returns to in MainActivity, or null to go back
     */
    public static Intent getIntent(Context context, String title, Class<?> fragmentClass, Bundle arguments, Class<?> upClass) {
        Intent intent = new Intent(context, FragmentHostActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_FRAGMENT_CLASS_NAME, fragmentClass.getName());
        intent.putExtra(EXTRA_FRAGMENT_ARGUMENTS, arguments);
        // When upClass is null the extra is left out entirely, so onOptionsItemSelected reads a
        // null string and takes the plain-back path.
        if (upClass != null) {
            intent.putExtra(EXTRA_UP_CLASS_NAME, upClass.getName());
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        setSystemTint(this);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        setActionBarTitle(getIntent().getStringExtra(EXTRA_TITLE));

        // After a rotation the fragment manager restores the fragment with its own state.
        if (savedInstanceState == null) {
            // Fragment.instantiate creates the class by name through reflection, so the fragment
            // needs a public no-argument constructor; a null arguments bundle leaves it without
            // arguments.
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS_NAME),
                    getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGUMENTS));
            getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }
    }

    @Override
    protected void initViews() {
        mRootContainer = findViewById(R.id.host_root_container);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            String upClassName = getIntent().getStringExtra(EXTRA_UP_CLASS_NAME);
            if (upClassName != null) {
                Intent up = MainActivity.getMainActivityIntent(this, upClassName);
                // CLEAR_TOP removes the activities above an existing MainActivity in the task,
                // this one included, instead of stacking another MainActivity over them.
                up.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(up);
            }
            // finish runs on both paths; when there is no Up class, it alone makes Up act like
            // Back.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Works only after onCreate, since mRootContainer is set when the content view is set.
     */
    public void setBgColor(int color) {
        mRootContainer.setBackgroundColor(color);
    }
}
