/*
 * Offers two prompts that lead a user either to the Google Play in-app review flow or to an e-mail
 * composer for feedback. showRateDialog shows an AlertDialog built from an inflated layout and
 * stores an opt-out flag in the "RateThisApp" preferences file once either choice is tapped;
 * showRateUsDialog reads that flag back. showFeedBackDialog shows a non-cancelable custom Dialog
 * and stores a separate "feedback_given" flag in the default shared preferences through
 * updateFeedBackGivenPreference, which showRateApp also sets after a successful review request.
 * Both dialog methods create the static reviewManager that showRateApp and the "rate us" handler
 * use, so one of them must run first.
 */
package com.evnonex.rateapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.lang.ref.WeakReference;
import java.util.Date;

public class RateThisApp {
    public static final int MODE_SCALE = 0;

    private Context context;
    private static final String TAG = "RateThisApp";
    private View dialogView;

    public final String PREF_NAME = "RateThisApp";
    private final String KEY_INSTALL_DATE = "rta_install_date";
    private final String KEY_LAUNCH_TIMES = "rta_launch_times";
    public final String KEY_OPT_OUT = "rta_opt_out";
    private final String KEY_ASK_LATER_DATE = "rta_ask_later_date";

    private Date mInstallDate = new Date();
    private int mLaunchTimes = 0;
    private boolean mOptOut = false;
    private Date mAskLaterDate = new Date();

    private Config sConfig = new Config();
    private Callback sCallback = null;

    private String MAIL_TO = "feedback@mail.example";

    private SharedPreferences preferences;

    private FragmentManager supportFragManager;

    /**
     * Reads the opt-out flag once here; showRateUsDialog rereads it, so a later write by setOptOut
     * is seen there without building a new instance.
     */
    public RateThisApp(Context context, FragmentManager supportFragManager) {
        this.supportFragManager = supportFragManager;
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        mOptOut = preferences.getBoolean(KEY_OPT_OUT, false);
        this.context = context;
    }


    /**
     * Reads the default shared preferences, not the "RateThisApp" file, so this flag is
     * independent of KEY_OPT_OUT; it is false until updateFeedBackGivenPreference stores true.
     */
    public static boolean getFeedBackGivenPreference(Context context) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPrefs.getBoolean("feedback_given", false);
    }


    public static class Config {
        private int mCriteriaInstallDays;
        private int mCriteriaLaunchTimes;
        private String mUrl = null;
        private int mTitleId = 0;
        private int mMessageId = 0;
        private int mYesButtonId = 0;
        private int mNoButtonId = 0;
        private int mCancelButton = 0;

        public static final int CANCEL_MODE_BACK_KEY_OR_TOUCH_OUTSIDE = 0;
        private int mCancelMode = CANCEL_MODE_BACK_KEY_OR_TOUCH_OUTSIDE;

        public Config() {
            this(7, 10);
        }

        public Config(int installDays, int launchTimes) {
            mCriteriaInstallDays = installDays;
            mCriteriaLaunchTimes = launchTimes;
        }

    }

    public interface Callback {
        void onYesClicked();

        void onNoClicked();

        void onCancelClicked();
    }

    /**
     * Package name the feedback handlers probe with getApplicationInfo; when it resolves, the send
     * intent is addressed straight to that app instead of a chooser.
     */
    public final String EMAIL = "com.google.android.gm";

    /**
     * Static, so it relies on the static reviewManager already created by showRateDialog or
     * showFeedBackDialog. The preference is marked only when requestReviewFlow succeeds and before
     * the flow is launched, so a failed request leaves "feedback_given" false. The launch
     * completion listener is empty, so the flow's outcome is not recorded.
     */
    public static void showRateApp(Context context) {

        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.e("TAG", "Task is successful");
                updateFeedBackGivenPreference(context, true); // mark feedback as given

                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();

                // Launch the In-App Review Flow
                reviewManager.launchReviewFlow((Activity) context, reviewInfo).addOnCompleteListener(task22 -> {

                });
            }

        });


    }


    /**
     * Reassigns the static reviewManager on every call, even when the guard below returns early.
     */
    public void showRateDialog(final Context context, String text, final String appName) {
        reviewManager = ReviewManagerFactory.create(context);
        // A live dialog from this instance blocks a second one; the reference is cleared on
        // dismiss or back key, and being weak it also reads as absent once the dialog has been
        // collected.
        if (sDialogRef != null && sDialogRef.get() != null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with a null parent because the AlertDialog supplies its own container once
        // setView is called.
        dialogView = LayoutInflater.from(context).inflate(R.layout.rate_app_dailog, null);
        View suggestion = dialogView.findViewById(R.id.suggestion);
        View rateus = dialogView.findViewById(R.id.rateus);
        suggestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getApplicationInfo throws NameNotFoundException when the package is absent. That
                // lands in the catch branch, which lets the user choose any mail app instead.
                try {
                    // Throws if Gmail is not installed
                    context.getPackageManager().getApplicationInfo(EMAIL, PackageManager.GET_ACTIVITIES);
                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.setType("text/email");
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{MAIL_TO});
                    email.putExtra(Intent.EXTRA_SUBJECT, appName + " - Feedback");
                    email.putExtra(Intent.EXTRA_TEXT, "Dear ...,");
                    email.setPackage(EMAIL);
                    context.startActivity(email);
                } catch (PackageManager.NameNotFoundException e) {
                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.setType("text/email");
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{MAIL_TO});
                    email.putExtra(Intent.EXTRA_SUBJECT, appName + " - Feedback");
                    email.putExtra(Intent.EXTRA_TEXT, "Dear ...,");
                    context.startActivity(Intent.createChooser(email, "Send Feedback:"));

                }
                // Runs after startActivity returns, so opt-out is stored as soon as the mail
                // screen starts, whether or not a message is sent; neither handler dismisses the
                // dialog.
                setOptOut(context, true);

            }
        });

        builder.setView(dialogView);


        rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is asynchronous and the nested listeners only log, so nothing here
                // depends on whether the review was actually shown.
                Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                    @Override
                    public void onComplete(Task<ReviewInfo> task) {
                        if (task.isSuccessful()) {
                            Log.e("TAG", "Task is successful");
                            // We can get the ReviewInfo object
                            ReviewInfo reviewInfo = task.getResult();
                            Task<Void> flow = reviewManager.launchReviewFlow((Activity) context, reviewInfo);
                            flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(Task<Void> task) {
                                    if (task.isSuccessful()) {
                                        // Review flow completed successfully
                                        Log.e("TAG", "Review flow completed successfully.");
                                    } else {
                                        // Handle errors
                                        Log.e("TAG", "Review flow encountered an error: " + task.getException().getMessage());
                                    }
                                }
                            });

                            // A failed launch reaches both this listener and the else branch of
                            // onComplete above, so it is logged twice.
                            flow.addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    Log.e("TAG", "Review failed");
                                }
                            });
                        } else {
                            // There was some problem, continue regardless of the result.
                            Log.e("TAG", "There was some problem, continue regardless of the result.");
                        }
                    }
                });

                // Runs synchronously right after the listener is registered, before the review
                // request finishes, so opt-out is stored even if the request later fails.
                setOptOut(context, true);
            }
        });

        // Clearing the reference on dismiss lets the guard at the top of this method allow a new
        // dialog.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                sDialogRef.clear();
            }
        });

        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                 KeyEvent event) {
                // Consumes the back key by cancelling the dialog and clearing the reference at
                // once; other keys return false so their default handling continues.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialogInterface.cancel();
                    sDialogRef.clear();
                    return true;
                }

                return false;
            }
        });


        // show() creates and displays the dialog in one step; the button colouring below comes
        // after it because the dialog's buttons are set up only when it is shown.
        sDialogRef = new WeakReference<>(builder.show());
        sDialogRef.get().getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.rate_us_color));
        sDialogRef.get().getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.rate_us_color));


    }

    /**
     * Writes to the same "RateThisApp" file the constructor and showRateUsDialog read; apply()
     * saves to disk asynchronously, but the in-memory preferences see the new value at once.
     */
    private void setOptOut(Context context, boolean optOut) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEY_OPT_OUT, optOut);
        editor.apply();
    }


    /**
     * Returns the stored opt-out flag rather than a decision to show: true means the user already
     * tapped one of the two choices in showRateDialog.
     */
    public boolean showRateUsDialog() {
        mOptOut = preferences.getBoolean(KEY_OPT_OUT, false);
        return mOptOut;

    }

    /**
     * Reuses the static editor field on each call; because apply() updates memory first,
     * getFeedBackGivenPreference sees the new value right away in this process.
     */
    public static void updateFeedBackGivenPreference(Context context, boolean feedbackGiven) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = sharedPrefs.edit();
        editor.putBoolean("feedback_given", feedbackGiven);
        editor.apply();
    }

    private static ReviewManager reviewManager;

    /**
     * Per instance, so two RateThisApp objects can each show their own dialog.
     */
    private WeakReference<AlertDialog> sDialogRef = null;
    public static SharedPreferences.Editor editor;


    /**
     * Shows a dialog offering the in-app review or feedback by e-mail.
     *
     * @param context
     */

    public void showFeedBackDialog(Context context, String text, String appName) {
        // Creates the reviewManager that showRateApp uses when the Yes button is tapped.
        reviewManager = ReviewManagerFactory.create(context);
        final Dialog dialog;
        dialog = new Dialog(context, R.style.CustomDialogBack);

        dialog.setContentView(R.layout.feedback_custom_dialog);

        CardView mYesBtn = dialog.findViewById(R.id.btnYes);
        CardView mNextBtn = dialog.findViewById(R.id.btnFeedback);

        // Both cards shrink to 90% of their size while pressed.
        PushDownAnim.setPushDownAnimTo(mYesBtn).setScale(MODE_SCALE, 0.9f);
        PushDownAnim.setPushDownAnimTo(mNextBtn).setScale(MODE_SCALE, 0.9f);

        mYesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showRateApp casts this context to Activity, so the dialog must be built with an
                // Activity context.
                showRateApp(context);
                dialog.dismiss();
            }
        });
        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissed before the mail intent starts; the second dismiss below has no further
                // effect on a dialog that is no longer showing.
                dialog.dismiss();
                try {
                    // Throws if Gmail is not installed
                    context.getPackageManager().getApplicationInfo(EMAIL, PackageManager.GET_ACTIVITIES);
                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.setType("text/email");
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{MAIL_TO});
                    email.putExtra(Intent.EXTRA_SUBJECT, appName + " - Feedback");
                    email.putExtra(Intent.EXTRA_TEXT, "Dear ...,");
                    email.setPackage(EMAIL);
                    context.startActivity(email);
                } catch (PackageManager.NameNotFoundException e) {
                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.setType("text/email");
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{MAIL_TO});
                    email.putExtra(Intent.EXTRA_SUBJECT, appName + " - Feedback");
                    email.putExtra(Intent.EXTRA_TEXT, "Dear ...,");
                    context.startActivity(Intent.createChooser(email, "Send Feedback:"));

                }


                dialog.dismiss();

                // Marks feedback as given as soon as the mail screen starts, whether or not a
                // message is sent.
                updateFeedBackGivenPreference(context, true);

            }
        });

        // With cancel disabled, the back key and outside touches do not close it; only the two
        // buttons dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }
}
