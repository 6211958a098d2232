/*
 * Shows check-in share options and connects them to sharing flows: a Google+ share intent, a
 * Facebook share dialog and a generic ACTION_SEND intent. The Facebook SDK's UiLifecycleHelper is
 * created in onCreate, and each lifecycle callback here forwards to it, because the helper needs
 * those calls to track dialog calls. Screen analytics start in onResume and end when the instance
 * state is saved.
 */
package com.evverex.library.android.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evverex.library.android.R;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.google.android.gms.plus.PlusShare;

public class CheckInFragment extends BaseFragment {
	
	private TextView googlePlus;
	private TextView facebook;
	private TextView foursquare;
	private TextView other;
	private UiLifecycleHelper mUiLifecycleHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper is built with no session callback. It has to exist before onCreateView,
		// because the Facebook click listener uses it.
		mUiLifecycleHelper = new UiLifecycleHelper(getActivity(), null);
		mUiLifecycleHelper.onCreate(savedInstanceState);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		mUiLifecycleHelper.onResume();

		logScreenStart(R.string.afv_section_check_in);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mUiLifecycleHelper.onSaveInstanceState(outState);

		logScreenEnd();
	}

	@Override
	public void onPause() {
		super.onPause();
		mUiLifecycleHelper.onPause();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		mUiLifecycleHelper.onDestroy();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_check_in, container, false);
		// initViews must run first, because the click listeners below are set on the fields it
		// fills.
		initViews(view);
		
		googlePlus.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent shareIntent = new PlusShare.Builder(getActivity())
				  .setType("text/plain")
				  .getIntent();
				startActivityForResult(shareIntent, 0);
			}
		});
		
		facebook.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(getActivity())
						.build();
				// present() opens the dialog and returns its pending call, which the helper
				// records so the result can be matched when it comes back.
				mUiLifecycleHelper.trackPendingDialogCall(shareDialog.present());
			}
		});
		
		if (!TextUtils.isEmpty("")) {
			foursquare.setVisibility(View.VISIBLE);
			foursquare.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent i = new Intent(Intent.ACTION_VIEW); 
					i.setData(Uri.parse("http://foursquare.com/venue/")); 
					startActivity(i);  
				}
			});
		}
		
		other.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
			}
		});
		return view;
	}

	@Override
	protected void initViews(View v) {	
		googlePlus = (TextView) v.findViewById(R.id.google_plus);
		facebook = (TextView) v.findViewById(R.id.facebook);
		foursquare = (TextView) v.findViewById(R.id.foursquare);
		other = (TextView) v.findViewById(R.id.other);
	}
}
