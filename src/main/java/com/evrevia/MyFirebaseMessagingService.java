/*
 * Receives push data messages and turns each into a stored row and a system notification.
 * onMessageReceived reads the title, message and optional image name from the data map, and splits
 * a type off the message after '@'. It records the message, type and date in tbl_notification,
 * then shows either an image notification or a text one. The type field it sets is later read by
 * the two-argument sendNotification and placed in that notification's intent, so it must be
 * assigned before that call. Every step sits in try/catch blocks that only print the stack trace,
 * so failures never reach the messaging library.
 */
package com.evrevia;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Rebuilt by each send method; kept as a field only so the latest builder is available.
     */
    NotificationCompat.Builder notificationBuilder;
    DatabaseHandler databaseHandler;
    SQLiteDatabase db;
    /**
     * Set per message by onMessageReceived, then read by sendNotification(String, String) for its
     * "type" extra.
     */
    String type;

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {

            // All values come from the message's data payload, so a message with only a
            // notification payload leaves the message null.
            String strNotificationtitle = "", strNotificationmessage = remoteMessage.getData().get("notificationMessage"), strNotificationImage = "";

            if (remoteMessage.getData().get("notificationTitle") != null) {
                strNotificationtitle = remoteMessage.getData().get("notificationTitle");
            }

            // Only the key's presence is checked, so a key holding an empty value still counts as
            // no image through the length test further down.
            if (remoteMessage.getData().containsKey("image")) {
                strNotificationImage = remoteMessage.getData().get("image");
            } else {
                strNotificationImage = "";
            }

            // The message may carry a type after an '@' separator
            type = "";
            if (strNotificationmessage.contains("@")) {
                // With limit -1 and a known '@', the array has at least two parts. "Exam
                // moved@general" gives message "Exam moved" and type "general", and "a@b@c" keeps
                // "a" and "b" and drops "c".
                String[] separated = strNotificationmessage.split("@", -1);
                strNotificationmessage = separated[0];
                type = separated[1];
            }

            databaseHandler = new DatabaseHandler(getApplicationContext());
            Calendar c = Calendar.getInstance();
            System.out.println("Current time => " + c.getTime());
            // Stored dates use day, short month name and four-digit year, formatted in the
            // device's default locale.
            SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy");
            String insertedDate = dateformat.format(c.getTime());

            SharedPreferences sharedpreferences =getSharedPreferences("preferences", Context.MODE_PRIVATE);
            String stud_id = sharedpreferences.getString("stud_id", "");

            ContentValues content = new ContentValues();
            // Opened per message and closed right after the single insert.
            db = databaseHandler.getWritableDatabase();

            // Nulls become "" so the ContentValues and the equals() test further down get real
            // strings.
            if (type == null)
                type = "";
            if (strNotificationtitle == null)
                strNotificationtitle = "";
            if (strNotificationmessage == null)
                strNotificationmessage = "";

            content.put("fld_notification", strNotificationmessage);
            content.put("fld_notification_type", type);
            content.put("fld_notification_date", insertedDate);
            // Saves the text after the '@' split, its type and today's date. Title and image are
            // not stored.
            db.insert("tbl_notification", null, content);
            db.close();

            // In both branches the choice rests only on whether an image name was sent.
            if (!type.equals("general")) {
                if (strNotificationImage != null && strNotificationImage.length() > 0) {
                    sendNotificationWithImage(getBitmapFromURL(strNotificationImage), strNotificationtitle, strNotificationmessage);
                } else {
                    sendNotification(strNotificationtitle, strNotificationmessage);
                }
            } else {
                if (strNotificationImage != null && strNotificationImage.length() > 0) {
                    sendNotificationWithImage(getBitmapFromURL(strNotificationImage), strNotificationtitle, strNotificationmessage);
                } else {
                    sendNotification(strNotificationtitle, strNotificationmessage);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Downloads the notification picture on the calling thread, which is fine here because the
     * messaging library calls onMessageReceived off the main thread.
     */
    public Bitmap getBitmapFromURL(String imagePath) {
        try {
            // imagePath is a name or relative path appended to the shared image base URL, not a
            // full URL.
            URL url = new URL(Class_Global.NOTIFICATION_IMAGE + imagePath);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            // Any I/O failure yields null, which the image notification then uses as its large
            // icon and picture.
            return null;
        }
    }

    /**
     * Single-argument variant: opens Act_Main with the body as the "coming_from" extra, using the
     * default channel-less builder.
     */
    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, Act_Main.class);
        intent.putExtra("coming_from", messageBody);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the PendingIntent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this /* Context */, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        try {
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Northfield")
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setContentText(messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Ids are drawn from 1 to 50, so a repeated id replaces the earlier notification
            // instead of adding one.
            notificationManager.notify(new Random().nextInt(50) + 1, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as the single-argument sender, but passes message and type as separate extras to
     * Act_Main.
     */
    private void sendGeneralNotification(String message, String type) {
        Intent intent = new Intent(this, Act_Main.class);
        intent.putExtra("message", message);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this /* Context */, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        try {
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Northfield")
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(new Random().nextInt(50) + 1, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a big-picture notification on the channel named by R.string.chanel_id, with a bundled
     * sound, and opens Act_Main when tapped.
     */
    private void sendNotificationWithImage(Bitmap bitmap, String strTitle, String message) {
        String channelId = getResources().getString(R.string.chanel_id);
        String channelName = getString(R.string.channel_name);
        Intent intent = new Intent(this, Act_Main.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A unique action makes each Intent differ under PendingIntent matching, so with the same
        // request code 0 a new PendingIntent is made with this message's extras instead of reusing
        // an older one.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        intent.putExtra("fromNotifications", true);
        // Act_Main opens the college notifications when this names "College", else the hostel ones.
        intent.putExtra("coming_from", strTitle);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);
        try {
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Points at the raw resource "inflicted" bundled with the app, used as both channel
            // and builder sound.
            Uri soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/inflicted");
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();

                // From Android O a channel's sound cannot be changed once created, so the channel
                // is deleted and made again to apply soundUri.
                notificationManager.deleteNotificationChannel(channelId);
                NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setDescription(message);
                mChannel.enableLights(true);
                mChannel.enableVibration(true);
                mChannel.setSound(soundUri, audioAttributes);
                notificationManager.createNotificationChannel(mChannel);

            }

            NotificationCompat.BigPictureStyle bigPicture = new NotificationCompat.BigPictureStyle();
            bigPicture.setBigContentTitle(strTitle);
            // Html.fromHtml drops markup so the collapsed summary shows plain text, while
            // setContentText still gets the raw message.
            bigPicture.setSummaryText(Html.fromHtml(message).toString());
            bigPicture.bigPicture(bitmap);

            notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setColor(0xff02b051)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(bitmap)
                    .setContentTitle(strTitle)
                    .setContentIntent(pendingIntent)
                    .setSound(soundUri)
                    .setChannelId(channelId)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setStyle(bigPicture)
                    .setLights(Color.BLUE, 300, 1000)
                    .setWhen(System.currentTimeMillis())
                    .setPriority(Notification.PRIORITY_DEFAULT);

            // Ids range from 1 to 999999, so each image notice is very likely kept alongside
            // earlier ones.
            notificationManager.notify(new Random().nextInt(999999) + 1, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Text-only notice that opens Act_general_Notification with the message and the current type
     * field as extras.
     */
    private void sendNotification(String strTitle, String message) {
        String channelId = getResources().getString(R.string.chanel_id);
        String channelName = getString(R.string.channel_name);

        Intent intent = new Intent(this, Act_general_Notification.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Long.toString(System.currentTimeMillis()));
        intent.putExtra("fromNotifications", true);
        // The type is the one onMessageReceived read from this message.
        intent.putExtra("message", message);
        intent.putExtra("type", type);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);
        try {
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Builds the notification before the channel exists. That order is allowed, because
            // the channel is looked up only when notify() posts it.
            notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setColor(0xff02b051)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(strTitle)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setChannelId(channelId)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Below Android O the channel id is ignored and the builder's sound is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();

                // Uses the same channel id as the image sender. If that channel already exists,
                // createNotificationChannel updates only its name and description, so its existing
                // sound, possibly the bundled one, stays in force.
                NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setDescription(message);
                mChannel.enableLights(true);
                mChannel.enableVibration(true);
                mChannel.setSound(defaultSoundUri, audioAttributes);
                notificationManager.createNotificationChannel(mChannel);
            }

            notificationManager.notify(new Random().nextInt(999999) + 1, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
