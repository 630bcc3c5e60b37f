/*
 * Binds the item_base_personal_information_ex layout, whose root is a ConstraintLayout, exposing
 * five TextViews tvP01 to tvP05 and five plain Views viewI1 to viewI5. Instances come only from
 * bind, which both inflate overloads call after inflating. bind checks all ten ids and either
 * builds the object with every reference set or throws, so no partly filled binding reaches a
 * caller. The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.seldelix.new_record_bill_260212_1858.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kmkc.noqb.R;

public final class ItemBasePersonalInformationExBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvP01;

    @NonNull
    public final TextView tvP02;

    @NonNull
    public final TextView tvP03;

    @NonNull
    public final TextView tvP04;

    @NonNull
    public final TextView tvP05;

    /**
     * Typed as View rather than a subclass, so bind accepts any widget under view_i1 without a
     * narrowing cast.
     */
    @NonNull
    public final View viewI1;

    @NonNull
    public final View viewI2;

    @NonNull
    public final View viewI3;

    @NonNull
    public final View viewI4;

    @NonNull
    public final View viewI5;

    /**
     * Private, so bind is the only way to build one; argument order must match what bind passes:
     * root, the five text views, then the five views.
     */
    private ItemBasePersonalInformationExBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvP01,
            @NonNull TextView tvP02, @NonNull TextView tvP03, @NonNull TextView tvP04, @NonNull TextView tvP05,
            @NonNull View viewI1, @NonNull View viewI2, @NonNull View viewI3, @NonNull View viewI4,
            @NonNull View viewI5) {
        this.rootView = rootView;
        this.tvP01 = tvP01;
        this.tvP02 = tvP02;
        this.tvP03 = tvP03;
        this.tvP04 = tvP04;
        this.tvP05 = tvP05;
        this.viewI1 = viewI1;
        this.viewI2 = viewI2;
        this.viewI3 = viewI3;
        this.viewI4 = viewI4;
        this.viewI5 = viewI5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBasePersonalInformationExBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBasePersonalInformationExBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is fixed here, so attaching happens only through the addView call below and never
        // inside the inflater.
        View root = inflater.inflate(R.layout.item_base_personal_information_ex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBasePersonalInformationExBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named.
        int id;
        missingId: {
            id = R.id.tv_p_01;
            // The result is narrowed to TextView by this assignment, so a view under tv_p_01 that
            // is not a TextView throws ClassCastException rather than taking the missing-id path.
            TextView tvP01 = rootView.findViewById(id);
            if (tvP01 == null) {
                break missingId;
            }

            id = R.id.tv_p_02;
            TextView tvP02 = rootView.findViewById(id);
            if (tvP02 == null) {
                break missingId;
            }

            id = R.id.tv_p_03;
            TextView tvP03 = rootView.findViewById(id);
            if (tvP03 == null) {
                break missingId;
            }

            id = R.id.tv_p_04;
            TextView tvP04 = rootView.findViewById(id);
            if (tvP04 == null) {
                break missingId;
            }

            id = R.id.tv_p_05;
            TextView tvP05 = rootView.findViewById(id);
            if (tvP05 == null) {
                break missingId;
            }

            id = R.id.view_i1;
            View viewI1 = rootView.findViewById(id);
            if (viewI1 == null) {
                break missingId;
            }

            id = R.id.view_i2;
            View viewI2 = rootView.findViewById(id);
            if (viewI2 == null) {
                break missingId;
            }

            id = R.id.view_i3;
            View viewI3 = rootView.findViewById(id);
            if (viewI3 == null) {
                break missingId;
            }

            id = R.id.view_i4;
            View viewI4 = rootView.findViewById(id);
            if (viewI4 == null) {
                break missingId;
            }

            id = R.id.view_i5;
            View viewI5 = rootView.findViewById(id);
            if (viewI5 == null) {
                break missingId;
            }

            // Lookups run text views first, then views, and stop at the first gap: if view_i3 is
            // missing, eight lookups run, the eighth returns null, and view_i4 and view_i5 are
            // never searched.
            return new ItemBasePersonalInformationExBinding((ConstraintLayout) rootView, tvP01, tvP02, tvP03, tvP04,
                    tvP05, viewI1, viewI2, viewI3, viewI4, viewI5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
