/*
 * Defines an empty fragment with only BaseFragment's behaviour.
 */
package com.cyderia.ydt.fragment;

import com.cyderia.ydt.library.ui.BaseFragment;

public class PlaceHolderFragment extends BaseFragment {
}
