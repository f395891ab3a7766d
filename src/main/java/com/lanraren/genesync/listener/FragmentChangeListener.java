/*
 * One-method callback asking an implementer to show a given Fragment.
 */
package com.lanraren.genesync.listener;

import androidx.fragment.app.Fragment;

public interface FragmentChangeListener {
    void replaceFragment(Fragment fragment);
}
