/*
 * Shows a facilities section taken from a web page. init sets the shared header text and starts a
 * Title task. onPreExecute shows a progress dialog, doInBackground downloads the page with Jsoup
 * and keeps the HTML of the matching elements, and onPostExecute loads that HTML into the WebView
 * and closes the dialog. html and title carry the result from the background step to the UI step.
 */
package com.evrevia;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Fragment_Facilities extends Fragment {

    private View myview;
    private Class_ConnectionDetector cd;
    WebView webview_features;
    ProgressDialog mProgressDialog;
    String html = "", mime = "", encoding = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myview = inflater.inflate(R.layout.xml_frag_facilities, container, false);
        cd = new Class_ConnectionDetector(getActivity());
        init();
        return myview;
    }

    private void init() {
        // Class_Global.img_header_text is used directly, so it must already be set when this
        // fragment initialises.
        Class_Global.img_header_text.setText("Facilities");
        webview_features= myview.findViewById(R.id.webview_features);
        webview_features.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Each init starts a new task, so the page is fetched again every time the view is
        // created.
        new Title().execute();
    }

    private class Title extends AsyncTask<Void, Void, Void> {
        String title;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            mProgressDialog = new ProgressDialog(getActivity());
            // Set progressdialog title
            mProgressDialog.setTitle(R.string.app_name);
            // Set progressdialog message
            mProgressDialog.setMessage("Loading...");
            mProgressDialog.setIndeterminate(false);
            // Show progressdialog
            mProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Connect to the web site
                Document mBlogDocument = Jsoup.connect(Class_Global.Facilities).get();
                // Keep only the facilities section of the page
                Elements mElementDataSize = mBlogDocument.select("div#48");
                // If nothing matches, html and title both become "", so the WebView stays blank
                // without the error toast.
                html = mElementDataSize.toString();
                mime = "text/html";
                encoding = "utf-8";
                title = mElementDataSize.text();
            } catch (IOException e) {
                // On failure html keeps its earlier value, "" the first time, and title stays
                // null.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Base64 lets loadData take the markup without escaping characters such as '#' or '%'.
            // getBytes uses the platform's default charset.
            String base64 = Base64.encodeToString(html.getBytes(), Base64.NO_PADDING);
            webview_features.loadData(base64, "text/html", "base64");
            // Close progressdialog
            mProgressDialog.dismiss();
            // The title is set only when the page was fetched.
            if (title == null) {
                Toast.makeText(getActivity(), "Internal Server Problem..! \n Please Try Again..!", Toast.LENGTH_LONG).show();
            }

        }
    }


}
