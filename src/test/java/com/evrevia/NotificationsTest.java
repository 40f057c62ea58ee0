/*
 * Tests notifications from three sides: the paged college list in a RecyclerView, push messages
 * delivered to MyFirebaseMessagingService, and the screens those messages open. push builds a
 * RemoteMessage from alternating key/value pairs and hands it to a newly created service. posted
 * reads what the service gave the NotificationManager. A posted notification's saved content
 * intent is replayed to start the screen a tap would open. list forces a fixed measure and layout
 * on each call, because a RecyclerView binds view holders only during layout.
 */
package com.evrevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevia.adapter.NotificationAdapter;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import college.StandIn;

/** College notifications, push messages, hostel notifications, notification deep link. */
public class NotificationsTest extends ScreenTest {

    /**
     * Arguments are read two at a time, so an odd count throws ArrayIndexOutOfBoundsException on
     * the last key. The notificationMessage value holds the text and the sender, split at '@'.
     */
    private static void push(String... keysAndValues) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("x@gcm.googleapis.com");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.addData(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Each call builds a new service instance, so pushes share only what the service stores,
        // such as the tbl_notification rows counted below.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message.build());
    }

    /**
     * Reads the notifications posted through the shadowed system NotificationManager, so tests can
     * check what the service posted.
     */
    private static List<Notification> posted() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The notifications list of the current screen, laid out so its visible rows are bound. */
    private static RecyclerView list(Act_Main main) {
        RecyclerView list = screen(main).getView().findViewById(R.id.recycler_notifications);
        // An exact 480 by 800 pixel size gives the list room to bind its first visible rows.
        // Without measure and layout, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Throws NullPointerException when the position has no bound holder, so callers lay out
        // the list first and ask only for rows in view.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static Act_Main open(Intent intent) {
        // setup runs the activity through create, start and resume, so the intent's extras are in
        // place when the first screen is chosen.
        return Robolectric.buildActivity(Act_Main.class, intent).setup().get();
    }

    @Test
    public void collegeListShowsTheFirstPageAndTheNextAtTheEnd() {
        Act_Main main = signIn("anita.rao", "anita123");
        select(main, R.id.navNotification);
        NotificationAdapter adapter = (NotificationAdapter) list(main).getAdapter();
        // The first page gives 11 items, and row 10 has view type 0 until the next page arrives.
        waitFor(() -> adapter.getItemCount() == 11);
        assertEquals(0, adapter.getItemViewType(10));
        RecyclerView list = list(main);
        assertEquals("Please collect your ID card from the office.", text(list, 0, R.id.tvMessage));
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgNotification).getVisibility());
        // Row 2 carries an image that loads asynchronously. The wait holds until its drawable is a
        // bitmap 32 pixels wide.
        ImageView attachment = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgNotification);
        waitFor(() -> attachment.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) attachment.getDrawable()).getBitmap().getWidth() == 32);

        // Scrolling to the last row asks for the next page. The scroll is repeated inside the wait
        // because the end moves as the count grows from 11 to 14.
        waitFor(() -> {
            list(main).scrollToPosition(adapter.getItemCount() - 1);
            return adapter.getItemCount() == 14 && adapter.getItemViewType(13) == 1;
        });
        assertEquals("Welcome to the new academic year 2024-2025.", adapter.getItem(13).getFldNotification());
        // No log line under the Retro tag may contain a notification's text.
        assertTrue(ShadowLog.getLogsForTag("Retro").stream().noneMatch(log -> log.msg.contains("Please collect your ID card")));
    }

    @Test
    public void aPageThatFailedIsAskedForAgainOnTheNextScrollToTheEnd() {
        // StandIn.failOnce makes the first request for page 2 fail. The error toast shows the
        // failure, and the later success shows the retry.
        StandIn.failOnce("getNotificationList", "pageNo", "2");
        Act_Main main = signIn("anita.rao", "anita123");
        select(main, R.id.navNotification);
        NotificationAdapter adapter = (NotificationAdapter) list(main).getAdapter();
        waitFor(() -> adapter.getItemCount() == 11);
        list(main).scrollToPosition(10);
        // This call lays the list out again so the scroll takes effect and the end row is bound.
        list(main);
        waitFor(() -> main.getString(R.string.error_message).equals(ShadowToast.getTextOfLatestToast()));

        // Scrolling to the top and back to the end reaches the end again. The failed page must be
        // asked for anew then, growing the list from 11 to 14.
        waitFor(() -> {
            list(main).scrollToPosition(0);
            list(main).scrollToPosition(adapter.getItemCount() - 1);
            list(main);
            return adapter.getItemCount() == 14 && adapter.getItemViewType(13) == 1;
        });
        assertEquals("Welcome to the new academic year 2024-2025.", adapter.getItem(13).getFldNotification());
    }

    @Test
    public void pushedTextMessageIsPostedAndItsTapShowsTheMessage() {
        // Text before '@' becomes the notification text, and the part after it becomes the sender
        // shown as tv_from_name.
        push("notificationMessage", "Room check at 9 pm@Hostel", "notificationTitle", "Warden");
        assertEquals(1, posted().size());
        assertEquals("Warden", posted().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Room check at 9 pm", posted().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent recovers the Intent inside the PendingIntent, which then starts the
        // detail activity as a tap would.
        Intent tap = shadowOf(posted().get(0).contentIntent).getSavedIntent();
        Act_general_Notification shown = Robolectric.buildActivity(Act_general_Notification.class, tap).setup().get();
        assertEquals("Room check at 9 pm", ((TextView) shown.findViewById(R.id.tv_notification)).getText().toString());
        assertEquals("Hostel", ((TextView) shown.findViewById(R.id.tv_from_name)).getText().toString());
        // The shown date is today in dd/MM/yyyy, so the message is dated when it is received.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()),
                ((TextView) shown.findViewById(R.id.tv_notification_date)).getText().toString());
    }

    @Test
    public void storedHostelAndGeneralMessagesShowInTheHostelListNewestFirst() {
        push("notificationMessage", "Room check at 9 pm@Hostel");
        push("notificationMessage", "Exam forms are out@College");
        push("notificationMessage", "Library closes early@general");
        // Each push stores one row in tbl_notification whatever its sender, so three pushes give
        // three rows.
        assertEquals(3, DatabaseUtils.queryNumEntries(new DatabaseHandler(RuntimeEnvironment.getApplication())
                .getReadableDatabase(), "tbl_notification"));

        Act_Main main = startMain();
        select(main, R.id.navHostel);
        assertTrue(screen(main) instanceof Fragment_Notification_Hostel);
        RecyclerView list = list(main);
        // The College message is left out, leaving 2 rows. The general one, pushed last, is shown
        // first.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Library closes early", text(list, 0, R.id.tv_noti));
        assertEquals("Room check at 9 pm", text(list, 1, R.id.tv_noti));
        assertEquals("Hostel", text(list, 1, R.id.tv_from_name));
    }

    @Test
    public void pictureMessageFetchesItsImageAndOpensTheListItNames() {
        // The image key makes the service fetch the picture, which is set both as the large icon
        // and as the expanded picture.
        push("notificationMessage", "Mess menu changed@Hostel", "notificationTitle", "Hostel Notice", "image", "notice.png");
        Notification picture = posted().get(0);
        assertNotNull(picture.getLargeIcon());
        assertEquals(32, ((Bitmap) picture.extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
        // Tapping leads to the list named by the title, so Hostel Notice opens the hostel list.
        Act_Main main = open(shadowOf(picture.contentIntent).getSavedIntent());
        assertTrue(screen(main) instanceof Fragment_Notification_Hostel);
    }

    @Test
    public void comingFromOpensTheCollegeOrTheHostelList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Main.class);
        // The same Intent is reused. putExtra replaces coming_from, so the second activity sees
        // only Hostel Notice.
        assertTrue(screen(open(intent.putExtra("coming_from", "College Notice"))) instanceof Fragment_Notification);
        assertTrue(screen(open(intent.putExtra("coming_from", "Hostel Notice"))) instanceof Fragment_Notification_Hostel);
    }
}
