/*
 * Shows one notification, taking its text and sender type from the launching intent's message and
 * type extras and its date from the device clock in dd/MM/yyyy form. Back always returns to the
 * main screen.
 */
package com.evrevia;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Act_general_Notification extends AppCompatActivity {

    TextView tv_notification, tv_notification_date, tv_from_name;
    String strMessage, strType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xml_general_notification);
        tv_notification = findViewById(R.id.tv_notification);
        tv_notification_date = findViewById(R.id.tv_notification_date);
        tv_from_name = findViewById(R.id.tv_from_name);

        Intent intent =  getIntent();
        strMessage =intent.getStringExtra("message");
        strType  = intent.getStringExtra("type");
        // The date shown is the moment this screen opens, not when the notification was sent.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();

        // An empty message leaves all three views with their layout defaults.
        if (!strMessage.equals("")){
            tv_notification.setText(strMessage);
            tv_from_name.setText(strType);
            tv_notification_date.setText(df.format(date));
        }

    }


    @Override
    public void onBackPressed() {
        // Back opens a fresh main activity and finishes this one, rather than returning to
        // whatever screen was below it.
        Intent i=new Intent(Act_general_Notification.this,Act_Main.class);
        startActivity(i);
        finish();
    }
}
