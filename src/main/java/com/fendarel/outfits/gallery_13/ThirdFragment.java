/*
 * Fragment that only inflates its third_fragment layout; onAttach adds nothing beyond the parent
 * call.
 */
package com.fendarel.outfits.gallery_13;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ThirdFragment extends Fragment {
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves the view unattached to container, since the fragment host adds the
        // returned view itself.
        return inflater.inflate(R.layout.third_fragment, container, false);
    }
}
