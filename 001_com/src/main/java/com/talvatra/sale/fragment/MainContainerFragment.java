/*
 * The main panel of MainActivity: the tab buttons and the bill, report and system panels, whose
 * buttons call MainActivity's onClick handlers from the layout.
 */
package com.talvatra.sale.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvatra.sale.R;
import com.talvatra.sale.ui.MainActivity;

public class MainContainerFragment extends Fragment implements MainActivity.IMainActivityClick {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_container, container, false);
    }

    /**
     * The panels hold fixed buttons, so there is nothing to reload; the view is redrawn.
     */
    @Override
    public void onDataChange() {
        if (getView() != null) {
            getView().invalidate();
        }
    }
}
