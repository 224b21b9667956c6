/*
 * Empty fragment with no layout or behaviour of its own.
 */
package com.braranex.sadix.fragment.kunjungan;

import androidx.fragment.app.Fragment;

public class CRCFragment extends Fragment {}
