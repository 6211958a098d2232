/*
 * Supplies gallery thumbnail cells, loading each slide's thumbnail URL through the shared image
 * loader and showing a selection border on the cell at viewFullIndex. setSlides turns a null list
 * into an empty one, so getCount and getItem never see null. The selection changes only through
 * setViewFullIndex and shows when cells are next bound, so callers refresh the grid after setting
 * it.
 */
package com.evverex.library.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evverex.carbonhouseapi.android.model.GallerySlide;
import com.evverex.library.android.R;
import com.evverex.library.android.util.AfvUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ThumbPhotoAdapter extends BaseAdapter {
    private ImageLoader imageLoader = ImageLoader.getInstance(); 
    private LayoutInflater inflater;
    private ArrayList<GallerySlide> slides;
    private ViewHolder holder;
    /**
     * Position of the slide shown full size. It starts at 0, so the first cell is marked until a
     * caller sets another index.
     */
    private int viewFullIndex = 0;

    public ThumbPhotoAdapter(Context context, ArrayList<GallerySlide> slides) {
        inflater = LayoutInflater.from(context);
        setSlides(slides);
    }
    
    public void setSlides(ArrayList<GallerySlide> slides) {
    	this.slides = slides;
    	// Make sure we always have something so getCount() and getItem() returns don't crash us
    	if (this.slides == null) {
    		this.slides = new ArrayList<GallerySlide>(); 
    	}
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
        	v = inflater.inflate(R.layout.gallery_thumb_item, parent, false);
	        holder = new ViewHolder();
	        holder.thumbImage = (ImageView) v.findViewById(R.id.galleryItemThumb);
			v.setTag(holder);
        } else {
        	holder = (ViewHolder) v.getTag();
        }
        final GallerySlide slide = slides.get(position);
        
 		imageLoader.displayImage(slide.slideThumbUrl, holder.thumbImage, AfvUtils.LIST_DISPLAY_IMAGE_OPTIONS);
 		// Show the selected border on the slide currently viewed in full
 		if (position == viewFullIndex) {
 			v.findViewById(R.id.galleryItemThumbSelectedBorder).setVisibility(View.VISIBLE);
 		} else {
 			// INVISIBLE rather than GONE keeps the border's layout space, so selected and
 			// unselected cells measure the same. Setting the visibility in both branches also
 			// clears a border left on a recycled cell.
 			v.findViewById(R.id.galleryItemThumbSelectedBorder).setVisibility(View.INVISIBLE);
 		}
        return v;
    }
    
    @Override
    public int getCount() {
        return slides.size();
    }
    
    @Override
    public GallerySlide getItem(int position) {
        return slides.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }

    // Set the active slide viewed in parent
	public void setViewFullIndex(int position) {
		viewFullIndex = position;
	}
	
	private class ViewHolder {
        public ImageView thumbImage;
    }
}
