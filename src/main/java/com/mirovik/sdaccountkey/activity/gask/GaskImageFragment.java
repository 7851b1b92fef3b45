/*
 * Builds one page of the blurred-background pager: a local blurred image loaded from a path
 * argument, layered under a network image whose URL is the label of the ItemInfo argument.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.contact.ItemInfo;
import com.quararex.whq.android.view.roundImageView.NetImageView;

/**
 * 高斯模糊背景页面
 */
final class GaskImageFragment extends Fragment {

	private View rootView;
	private ImageView imageView;// 本地高斯模糊图层
	private NetImageView netImageView;// 网络图层

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Both arguments are put in by GaskImagePagerAdapter.getItem; a fragment created without
		// them has no arguments bundle and fails here.
		ItemInfo itemInfo = (ItemInfo) getArguments().getSerializable(
				"GaskFuliImageType");
		// Inflated without a parent, so the container passed in is not used.
		rootView = getActivity().getLayoutInflater().inflate(
				R.layout.frag_gask_image, null);
		imageView = (ImageView) rootView
				.findViewById(R.id.frag_gask_image_gaussImg);
		netImageView = (NetImageView) rootView
				.findViewById(R.id.frag_gask_image_netImg);

		imageView.setImageURI(Uri.parse(getArguments().getString(
				"gaussianImgPath")));

		netImageView.setImageUrl(itemInfo.getLabel());
		netImageView.enableAnimation(false);

		// The root view is tagged with its fragment so code holding only the view can reach the
		// fragment.
		rootView.setTag(this);

		return rootView;
	}
}
