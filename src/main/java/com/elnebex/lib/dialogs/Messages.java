/*
 * Static helpers that show alert dialogs, toasts and snackbars. The dialog builders cast the
 * context to an Activity and post their work with runOnUiThread, so callers on any thread must
 * pass an Activity context. Each dialog reports the user's choice to a ButtonClicked callback as a
 * boolean: true for the positive button, and false for the negative button or for a cancel when
 * cancelling is allowed. A JSONException thrown by the callback is printed and not passed on.
 */
package com.elnebex.lib.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.elnebex.lib.R;
import com.elnebex.lib.listeners.ButtonClicked;

import org.json.JSONException;

public class Messages {

    /**
     * Two-button confirmation dialog. drawableIcon replaces the default info icon when it is
     * non-null.
     */
    public static void getConfirmDialog(final Context mContext, final String title, final String msg,
                                        final String positiveBtnCaption, final String negativeBtnCaption, final boolean isCancelable,
                                        final ButtonClicked target, final Drawable drawableIcon) {

        ((Activity) mContext).runOnUiThread(new Runnable() {

            public void run() {
                // The default icon is loaded every time, because the choice between it and
                // drawableIcon is made inline on the builder call below.
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_info);
                AlertDialog.Builder alertBox;
                alertBox = new AlertDialog.Builder(mContext);
                alertBox.setTitle(title).setMessage(msg).setIcon(drawableIcon != null ? drawableIcon : drawable)
                        .setCancelable(false).setPositiveButton(positiveBtnCaption,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    // The positive button always reports true.
                                    target.onButtonClicked(true);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                alertBox.setNegativeButton(negativeBtnCaption,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    target.onButtonClicked(false);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                final AlertDialog alertDialog = alertBox.create();
                // This setting on the created dialog is the one that takes effect. The builder's
                // setCancelable(false) above only applied until create.
                alertDialog.setCancelable(isCancelable);
                alertDialog.show();
                // The cancel listener is attached only when cancelling is possible. A cancel, such
                // as the back key, then reports false, the same as the negative button. Attaching
                // it right after show is enough, since no user input can arrive before the
                // listener is set.
                if (isCancelable) {
                    alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {


                        @Override
                        public void onCancel(DialogInterface dialog) {
                            try {
                                target.onButtonClicked(false);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Same dialog as the overload above, except that it always uses the default info icon.
     */
    public static void getConfirmDialog(final Context mContext, final String title, final String msg,
                                        final String positiveBtnCaption, final String negativeBtnCaption, final boolean isCancelable,
                                        final ButtonClicked target) {

        ((Activity) mContext).runOnUiThread(new Runnable() {

            public void run() {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_info);
                AlertDialog.Builder alertBox;
                alertBox = new AlertDialog.Builder(mContext);
                // Only the bundled info icon is set here; this overload has no icon parameter.
                alertBox.setTitle(title).setMessage(msg).setIcon(drawable)
                        .setCancelable(false).setPositiveButton(positiveBtnCaption,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    target.onButtonClicked(true);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                alertBox.setNegativeButton(negativeBtnCaption,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    target.onButtonClicked(false);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                final AlertDialog alertDialog = alertBox.create();
                alertDialog.setCancelable(isCancelable);
                alertDialog.show();
                if (isCancelable) {
                    alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {


                        @Override
                        public void onCancel(DialogInterface dialog) {
                            try {
                                target.onButtonClicked(false);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Short-lived toast. It is called on the current thread, unlike the dialogs, which post to the
     * UI thread.
     */
    public static void showToastShortDuration(Context mContext, String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLongDuration(Context mContext, String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Snackbar searches upward from view for a suitable parent, so any view inside the screen's
     * layout can be passed.
     */
    public static void showSnackBarShortDuration(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static void showSnackBarLongDuration(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }


    /**
     * Single-button dialog with no title. The callback gets true from the button. It gets false
     * only through a cancel, which is possible only when isCancelable is set.
     */
    public static void getNegativeFoodIntakeDialog(final Context mContext, final String msg, final String positiveBtnCaption,
                                                   final boolean isCancelable, final ButtonClicked target) {

        ((Activity) mContext).runOnUiThread(new Runnable() {

            public void run() {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_info);
                AlertDialog.Builder alertBox;
                alertBox = new AlertDialog.Builder(mContext);
                alertBox.setMessage(msg).setCancelable(false).setPositiveButton(positiveBtnCaption,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    target.onButtonClicked(true);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                final AlertDialog alertDialog = alertBox.create();
                alertDialog.setCancelable(isCancelable);
                alertDialog.show();
                if (isCancelable) {
                    alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {


                        @Override
                        public void onCancel(DialogInterface dialog) {
                            try {
                                target.onButtonClicked(false);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });

    }

}
