/*
 * Fragment base whose back handling finishes the host activity and reports the press as consumed.
 */
package com.quararex.mcommon.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    public boolean onBackPressed() {
        getActivity().finish();
        return true;
    }
}
