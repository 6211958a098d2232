/*
 * getView binds one slideshow per row. It loads the slideshow image through the shared image
 * loader with the default display options, shows the title, and formats the photo and video counts
 * into a string resource. Row children are cached in a ViewHolder stored as the view tag, and the
 * list can be replaced through setSlideshows.
 */
package com.evverex.library.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.GallerySlideshow;
import com.evverex.library.android.R;
import com.evverex.library.android.util.AfvUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Lists the gallery slideshows, each row with the slideshow's image, its title and its photo and
 * video counts.
 */
public class GalleryAdapter extends BaseAdapter {
    /**
     * The process-wide Universal Image Loader, which has to be initialised before the first
     * displayImage.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Kept to read the subtitle string resource on each bind.
     */
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<GallerySlideshow> slideshows;

    public GalleryAdapter(Context context, ArrayList<GallerySlideshow> slideshows) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.slideshows = slideshows;
    }

    /**
     * This replaces the list reference only; notifyDataSetChanged is still needed to redraw.
     */
    public void setSlideshows(ArrayList<GallerySlideshow> slideshows) {
        this.slideshows = slideshows;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View v = convertView;
        // A row's children are looked up only when the row is first made; recycled rows take them
        // from the tag.
        if (v == null) {
            v = inflater.inflate(R.layout.gallery_list_item, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) v.findViewById(R.id.gallery_image);
            holder.title = (TextView) v.findViewById(R.id.gallery_caption_title);
            holder.subtitle = (TextView) v.findViewById(R.id.gallery_caption_subtitle);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        GallerySlideshow slideshow = getItem(position);
        // Uses the default options, unlike the event and news rows, which use the list options.
        imageLoader.displayImage(slideshow.slideshowImage, holder.image, AfvUtils.DEFAULT_DISPLAY_IMAGE_OPTIONS);
        holder.title.setText(slideshow.slideshowTitle);
        // The two counts fill the resource's format arguments in order, photos first and videos
        // second; for 12 photos and 3 videos the string receives 12 then 3.
        holder.subtitle.setText(context.getString(R.string.photo_video_list_subtitle,
                slideshow.slideshowCount.img, slideshow.slideshowCount.video));
        return v;
    }

    @Override
    public int getCount() {
        // The list starts with no slideshows until the service answers.
        return slideshows == null ? 0 : slideshows.size();
    }

    @Override
    public GallerySlideshow getItem(int position) {
        return slideshows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView subtitle;
    }
}
