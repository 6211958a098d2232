/*
 * Lists the available slideshows and opens the tapped one in the detail screen. onCreateView
 * creates an empty adapter, wires item clicks, and starts the API service request. The result
 * arrives on the Otto bus while the fragment is registered, between onResume and onPause. Success
 * fills the adapter and swaps the progress bar for the list, while failure shows a message built
 * from the action bar title. A tap logs an analytics event and starts FragmentHostActivity hosting
 * GalleryDetailsFragment, with the slideshow id as its arguments.
 */
package com.evverex.library.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.EvveRexApiService;
import com.evverex.carbonhouseapi.android.model.GallerySlideshow;
import com.evverex.carbonhouseapi.android.otto.EvveRexBusProvider;
import com.evverex.carbonhouseapi.android.otto.event.GetGallerySlideshowsEvent;
import com.evverex.library.android.R;
import com.evverex.library.android.activity.FragmentHostActivity;
import com.evverex.library.android.adapter.GalleryAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import uk.co.androidalliance.edgeeffectoverride.EdgeEffectListView;

public class GalleryFragment extends BaseFragment {

    private EdgeEffectListView galleryList;
    private GalleryAdapter galleryAdapter;
    private ProgressBar progressBar;
    private TextView empty;
    
    /** ========================================= Lifecycle ========================================= */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        initViews(view);

        // setup our adapter for the gallery
        this.galleryAdapter = new GalleryAdapter(getActivity(), null);
        this.galleryList.setAdapter(galleryAdapter);
        this.galleryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The slideshow's title is used both as the event label and as the title passed to
                // the host activity.
                GallerySlideshow slideshow = galleryAdapter.getItem(position);

                // ga logging
                logGaEvent(R.string.ga_event_category_gallery, R.string.ga_event_action_gallery_tapped, slideshow.slideshowTitle, position);

                // intent arguments for the gallery details
                Bundle args = GalleryDetailsFragment.getIntentArguments(slideshow.id);
                // get the intent to start the next screen and navigary to it.
                Intent intent = FragmentHostActivity.getIntent(getActivity(), slideshow.slideshowTitle, GalleryDetailsFragment.class, args);
                startActivity(intent);
            }
        });

        // ask for our gallery
        getGalleries();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs in onViewCreated, after initViews has found galleryList.
        clipForTransparentMenu(galleryList);
    }

    /** ========================================= Init Views ========================================= */

    @Override
    protected void initViews(View view) {
        this.galleryList = (EdgeEffectListView) view.findViewById(R.id.gallery_list);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress);
        this.empty = (TextView) view.findViewById(R.id.empty);
    }

    /** ========================================== Lifecycle ========================================== */

    @Override
    public void onResume() {
        super.onResume();
        // Otto delivers only to registered subscribers, so a result posted while this fragment is
        // paused does not reach it.
        EvveRexBusProvider.getInstance().register(this);
        logScreenStart(R.string.afv_section_gallery);
    }

    @Override
    public void onPause() {
        super.onPause();
        EvveRexBusProvider.getInstance().unregister(this);
        logScreenEnd();
    }

    /** ========================================= Populate the gallery list ========================================= */

    private void populateGallerySlides(ArrayList<GallerySlideshow> gallerySlideshows) {
        // update the adapter
        this.galleryAdapter.setSlideshows(gallerySlideshows);
        // The list redraws only after notifyDataSetChanged signals the new data.
        this.galleryAdapter.notifyDataSetChanged();

        // show the listview
        progressBar.setVisibility(View.GONE);
        // The progress bar is replaced by the list only once data has arrived.
        galleryList.setVisibility(View.VISIBLE);
    }

    private void showEmpty() {
        progressBar.setVisibility(View.GONE);
        galleryList.setVisibility(View.GONE);
        // The not_available string is used as a format string, with the action bar's title as its
        // argument.
        empty.setText(String.format(getString(R.string.not_available), getActivity().getActionBar().getTitle()));
        empty.setVisibility(View.VISIBLE);
    }

    /** ========================================= Bus Events ========================================= */

    @Subscribe
    public void onGetGallerySlidesEvent(GetGallerySlideshowsEvent event) {
        // A null event or any non-zero error code leads to the empty message instead of the list.
        if (event != null && event.gallerySlideshowsResponse.error == 0) {
            populateGallerySlides(event.gallerySlideshowsResponse.slideshows);
        } else {
            showEmpty();
        }
    }
    
    /** ========================================= Get Galleries ========================================= */

    private void getGalleries() {
        // start service and pass in the intent
        Intent getGalleryIntent = EvveRexApiService.getGalleryIntent(getActivity(), this.apiHost, this.apiVersion);
        // The service performs the request; its result comes back through onGetGallerySlidesEvent.
        getActivity().startService(getGalleryIntent);
    }
}
