/*
 * A broadcast receiver that reads a Note from the "NOTE" extra and posts a notification titled
 * with that note. Tapping the notification opens DetailNoteActivity with the note under
 * "edit_note_extra" and then dismisses it. The notification is posted on the
 * "note_reminder_channel" channel, which must already exist on Android 8 and later for it to
 * appear.
 */
package notes.notepad.notebook.todolist.lists.utils

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import notes.notepad.notebook.todolist.lists.R
import notes.notepad.notebook.todolist.lists.activity.DetailNoteActivity
import notes.notepad.notebook.todolist.lists.entity.Note

class ReminderReceiver : BroadcastReceiver() {

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "note_reminder_channel"
        /**
         * Both the notification and the PendingIntent use this fixed ID. A newer reminder
         * therefore replaces the earlier notification and its tap target.
         */
        const val NOTIFICATION_ID = 1
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("ALARAM", "onReceive: CALLED")
        // If there is no context, nothing is shown.
        if (context != null) {
            // If the extra is absent, the !! throws.
            val note = intent?.getParcelableExtra<Note>("NOTE")!!
            Log.d("ALARAM", "onReceive: CALLED")
            showNotification(context, note)

        }
    }

    private fun showNotification(context: Context,note: Note) {
        val intent = Intent(context, DetailNoteActivity::class.java)
        intent.putExtra("edit_note_extra", note)
        // FLAG_UPDATE_CURRENT swaps in the new note's extras on a PendingIntent that already
        // exists. FLAG_IMMUTABLE is required when targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notification: Notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setContentTitle("Note Reminder")
            .setContentText(note.title)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notify(NOTIFICATION_ID, notification)

    }

}
