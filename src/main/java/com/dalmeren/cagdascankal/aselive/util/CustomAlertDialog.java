/*
 * Shows a two-button confirmation dialog and, when the positive button is tapped, opens
 * KredikartiFormFragment with the payment values packed into its arguments. The constructor casts
 * the given context to FragmentActivity, so it must be given one or construction throws
 * ClassCastException. The same context both builds the dialog and supplies the fragment manager.
 */
package com.dalmeren.cagdascankal.aselive.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;

import com.dalmeren.cagdascankal.aselive.fragments.kredikartifragment.KredikartiFormFragment;

public class CustomAlertDialog {

    AlertDialog.Builder builder;
    Context context;
    private FragmentActivity myContext;

    public CustomAlertDialog(Context context) {
        if (this.context == null) {
            this.context = context;
        }
        myContext = (FragmentActivity) this.context;
    }

    public void BorcGoster(String title, String message, final String OdemeT, final String gndsno) {
        builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        // Passing a null listener means tapping this button only closes the dialog.
        builder.setNegativeButton("Hayır", null);
        builder.setPositiveButton("Öde", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                kredikartiOdemeSayfasi(gndsno, OdemeT, gndsno);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * The cwbNo value is stored under both "cwbno" and "siparisno". The fragment is added rather
     * than replaced at android.R.id.content, so it stacks on top of the activity's existing
     * content views.
     */
    void kredikartiOdemeSayfasi(String cwbNo, String tutar, String gndSno) {

        Fragment fragment = new KredikartiFormFragment();
        Bundle b = new Bundle();
        b.putString("cwbno", cwbNo);
        b.putString("gndsno", gndSno);
        b.putString("siparisno", cwbNo);
        b.putString("tutar", tutar);
        fragment.setArguments(b);
        FragmentTransaction transaction = myContext.getSupportFragmentManager().beginTransaction();

        transaction.add(android.R.id.content, fragment);
        transaction.commit();
    }
}
