/*
 * Shows a bottom-sheet rating prompt in which a star rating picks a matching Lottie animation and
 * wording and records the value in userRate. The button then reads userRate and a stored panel
 * setting: 4 or 5 stars open the Play in-app review flow or the store listing, and any other value
 * opens a feedback email. Every route writes the feedback_given flag to the default shared
 * preferences, and the sheet then dismisses itself. The host context comes from the constructor or
 * from onAttach.
 */
package com.evnonex.rateapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class CustomRateUsDialog extends BottomSheetDialogFragment {
    Context context;
    LottieAnimationView ratingBarImg;
    AppCompatRatingBar ratingBar;
    AppCompatButton ratenow_btn;
    TextView subtitle, title;
    private float userRate = 0;
    private SharedPreferences preferences;
    ReviewManager reviewManager;
    public static SharedPreferences.Editor editor;

    /**
     * Builds the review manager from the given context at once; onAttach later replaces both the
     * context and the manager with ones built from the actual host.
     */
    public CustomRateUsDialog(Context context) {
        this.context = context;
        reviewManager = ReviewManagerFactory.create(context);
    }

    /** The framework recreates the sheet with this one; onAttach then hands it the new host. */
    public CustomRateUsDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        reviewManager = ReviewManagerFactory.create(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_rate_us_dialog, container, false);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        ratingBarImg = view.findViewById(R.id.ratingImg);
        ratingBar = view.findViewById(R.id.ratingBar);
        ratenow_btn = view.findViewById(R.id.rateNowBtn);
        subtitle = view.findViewById(R.id.subtitle);
        title = view.findViewById(R.id.title);
        // The button keeps the unselected background until the first rating change swaps in the
        // blue one.
        ratenow_btn.setBackgroundResource(R.drawable.round_un_select);
        // The branches are checked in order against upper bounds, so each rating lands in the
        // first band it fits. For example, 2.5 fails the checks against 1 and 2 and takes the
        // emoji3 branch, and 0 takes the first branch. A value above 5 would change no text,
        // though it would still be animated and stored below.
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (rating <= 1) {
                ratingBarImg.setAnimation(R.raw.emoji1);
                ratingBarImg.loop(true);
                ratingBarImg.animate();
                ratenow_btn.setBackgroundResource(R.drawable.round_back_blue_10);
                subtitle.setText("We're sorry to hear you,Please share your thoughts and suggestions with us.");
                title.setText("Oh No!");
                ratenow_btn.setText("Rate Now");
            } else if (rating <= 2) {
                ratingBarImg.setAnimation(R.raw.emoji2);
                ratingBarImg.loop(true);
                ratingBarImg.animate();
                ratenow_btn.setBackgroundResource(R.drawable.round_back_blue_10);
                title.setText("Oh No!");
                subtitle.setText("We're sorry to hear you,Please share your thoughts and suggestions with us.");
                ratenow_btn.setText("Rate Now");

            } else if (rating <= 3) {
                ratingBarImg.setAnimation(R.raw.emoji3);
                ratingBarImg.loop(true);
                ratingBarImg.animate();
                ratenow_btn.setBackgroundResource(R.drawable.round_back_blue_10);
                title.setText("Oh No!");
                subtitle.setText("We're sorry to hear you,Please share your thoughts and suggestions with us.");
                ratenow_btn.setText("Rate Now");
            } else if (rating <= 4) {
                ratingBarImg.setAnimation(R.raw.emoji4);
                ratingBarImg.loop(true);
                ratingBarImg.animate();
                ratenow_btn.setBackgroundResource(R.drawable.round_back_blue_10);
                title.setText("Your feedback matters!");
                subtitle.setText("please let us know how we can improve.");
                ratenow_btn.setText("Rate On Google Play");
            } else if (rating <= 5) {
                ratenow_btn.setBackgroundResource(R.drawable.round_back_blue_10);
                ratingBarImg.setAnimation(R.raw.emoji5);
                ratingBarImg.loop(true);
                ratingBarImg.animate();
                title.setText("We loved to hear from you!");
                subtitle.setText("Thanks for your valuable feedback.");
                ratenow_btn.setText("Rate On Google Play");
            }
            // Starts looping playback of whichever animation the branch above just set.
            animateImage(ratingBarImg);
            // The click listener reads this stored value. Until the bar changes, userRate stays 0,
            // so the button leads to the email branch.
            userRate = rating;
        });

        ratenow_btn.setOnClickListener(view1 -> {
            // If "rateus_panel" was never stored, the default "1" selects the in-app review flow.
            // Any other stored value sends the user to the store listing.
            String review_panel = preferences.getString("rateus_panel", "1");
            // This is an exact float comparison, so a half-star value such as 4.5 matches neither
            // 4 nor 5 and falls through to the email branch.
            if (userRate == 5 || userRate == 4) {
                if (review_panel.equals("1")) {
                    Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                    request.addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Log.e("TAG", "Task is successful");
                            // In this branch the flag is written only after the request succeeds.
                            // The other branches write it before launching anything.
                            CustomRateUsDialog.updateFeedBackGivenPreference(context, true);
                            ReviewInfo reviewInfo = task.getResult();
                            // The cast requires the host context to be an Activity; any other
                            // context type would throw ClassCastException here.
                            Task<Void> flow = reviewManager.launchReviewFlow((Activity) context, reviewInfo);
                            flow.addOnCompleteListener(task1 -> {

                            });
                        }
                    });
                    dismiss();
                } else {
                    CustomRateUsDialog.updateFeedBackGivenPreference(context, true);
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "notes.notepad.notebook.todolist.lists")));

                    } catch (ActivityNotFoundException anfe) {
                        // This is the fallback when nothing handles the market scheme. It still
                        // throws if no browser can take the link.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "notes.notepad.notebook.todolist.lists")));
                    }
                    dismiss();
                }
            } else {
                try {
                    // The flag is written before the package lookup, so it is set even when the
                    // lookup fails and the chooser is used.
                    CustomRateUsDialog.updateFeedBackGivenPreference(context, true);
                    PackageManager pm = context.getPackageManager();
                    // throws NameNotFoundException when Gmail is not installed
                    pm.getApplicationInfo(EMAIL, PackageManager.GET_ACTIVITIES);
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setType("text/email");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{MAIL_TO});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "MyNote - Feedback");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear ...," );
                    // Pinning the package makes the intent open only the mail app named by EMAIL,
                    // not whatever handles ACTION_SEND.
                    emailIntent.setPackage(EMAIL);
                    context.startActivity(emailIntent);
                } catch (PackageManager.NameNotFoundException e) {
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setType("text/email");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{MAIL_TO});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "MyNote - Feedback");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear ...," );
                    // The fallback shows a chooser instead, so the user can pick any installed app
                    // that accepts ACTION_SEND.
                    context.startActivity(Intent.createChooser(emailIntent, "Send Feedback:"));
                }
                dismiss();
            }

        });


        return view;
    }

    /**
     * This is static and reached by class name from the listeners. It stores the editor in the
     * shared static field and commits with apply, which writes to disk in the background.
     */
    public static void updateFeedBackGivenPreference(Context context, boolean value) {
        editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("feedback_given", value);
        editor.apply();
    }

    /**
     * Reads "rateus_link" from the default preferences and returns false when the key has never
     * been written.
     */
    public boolean giveRateusLink(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("rateus_link", false);
    }

    /**
     * loop(true) makes playAnimation repeat the current composition continuously instead of
     * playing it once.
     */
    private void animateImage(LottieAnimationView ratingBarImg) {
        ratingBarImg.loop(true);
        ratingBarImg.playAnimation();
    }

    /**
     * These are declared last but are instance initializers, so they are assigned during
     * construction, before any listener can read them.
     */
    private String MAIL_TO = "feedback@mail.example";
    public final String EMAIL = "com.google.android.gm";

}
