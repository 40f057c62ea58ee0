/*
 * Displays a Bitmap handed in by the caller in a full-view image layout. setBitmap must be called
 * before the view is created, because init reads the field while inflating; with no bitmap set,
 * the image view stays empty.
 */
package com.evrevia;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class Fragment_View_Profile_Image extends Fragment
{
    View myview;

    Bitmap bitmap;
    private ImageView img_touch_image_view;

    /**
     * Stores only the reference; a bitmap set after onCreateView has run is not shown until the
     * view is created again.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        myview = inflater.inflate(R.layout.xml_image_zoom, container, false);
        init();
        return myview;
    }

    private void init()
    {
        img_touch_image_view = myview.findViewById(R.id.img_touch_image_view);
        img_touch_image_view.setImageBitmap(bitmap);
    }
}
