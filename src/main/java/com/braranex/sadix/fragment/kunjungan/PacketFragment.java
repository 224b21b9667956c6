/*
 * Hosts the packet ordering screen, holding either the packet picker or the packet cart in its
 * frame_packet container. When the view is created it copies the current amount and price from the
 * view model's common model into AMOUNTAWAL and PRICEAWAL, then shows the picker if the view model
 * reports packet orders available and the cart otherwise. gotoSelectPacket and gotoCart swap the
 * child afterwards.
 */
package com.braranex.sadix.fragment.kunjungan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.braranex.sadix.R;
import com.braranex.sadix.fragment.kunjungan.packet.CartPacketFragment;
import com.braranex.sadix.fragment.kunjungan.packet.SelectPacketFragment;
import com.braranex.sadix.viewmodel.VisitViewModel;

public class PacketFragment extends Fragment {

    /**
     * Assigned in onAttach from the host activity, so it is set before onViewCreated reads it.
     */
    private VisitViewModel viewModel;
    public static PacketFragment newInstance() {
                
        Bundle args = new Bundle();
        PacketFragment fragment = new PacketFragment();

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_packet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // These starting values are copied on every view creation, so coming back to this screen
        // resets them to the common model's current amount and price.
        viewModel.AMOUNTAWAL.setValue(viewModel.commonModel.S_AMOUNT);
        viewModel.PRICEAWAL.setValue(viewModel.commonModel.PRICE);

        if (viewModel.isPacketOrderAvailable()) {
            /**
             * if packet order going to available then open select packet fragment first
             */
            getChildFragmentManager().beginTransaction().replace(R.id.frame_packet, SelectPacketFragment.newInstance()).commit();

        } else {
            // replace is committed without addToBackStack, so a back press does not bring back the
            // previous child.
            getChildFragmentManager().beginTransaction().replace(R.id.frame_packet, CartPacketFragment.newInstance()).commit();
        }
    }


    public void gotoSelectPacket() {
        getChildFragmentManager().beginTransaction().replace(R.id.frame_packet, SelectPacketFragment.newInstance()).commit();
    }

    public void gotoCart() {
        getChildFragmentManager().beginTransaction().replace(R.id.frame_packet, CartPacketFragment.newInstance()).commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        viewModel = ViewModelProviders.of(((FragmentActivity)context)).get(VisitViewModel.class);
    }

    /**
     * Declares the same two switches as the public methods above.
     */
    public interface ActionCallback {
        void gotoSelectPacket();
        void gotoCart();
    }
}
