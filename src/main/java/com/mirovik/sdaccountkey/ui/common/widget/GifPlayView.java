/*
 * Builds the picture area of a post: a Fresco image sized from a "size" query parameter in its
 * URL, with a badge image on top for the "gif" and "img_long" types. getUrlImageHeight must run
 * before createSimpleDraweeView, because it writes headPicWidth, headPicHeight, isMatchParent and
 * gifMarginLeft, which the create methods then read. setLeftValue clears the children on each call
 * and keeps only the R.id.iv_video child. setValue only appends, and in the "gif" case it expects
 * a child already at index 0, which a tap hides while the animation plays.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.detail.DetailBaseViewModel;
import com.quararex.mcommon.support.image.Image;
import com.quararex.mcommon.support.image.ShowImageActivity;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.StringUtil;

import java.util.ArrayList;

public class GifPlayView extends RelativeLayout
{
	private int headPicHeight;
	private int headPicWidth;
	private int screenWidth;
	private int gifMarginLeft = 0;
	/**
	 * Default only; init replaces it with 18 dp converted to pixels.
	 */
	private int marginSide = 18 * 2;
	/**
	 * Rewritten by every getUrlImageHeight call; when true the picture spans the parent width
	 * instead of using headPicWidth.
	 */
	private boolean isMatchParent = false;
	public GifPlayView(Context context)
	{
		super(context);
		init(context);
	}

	public GifPlayView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	private void init(Context context)
	{
		screenWidth = ScreenUtil.getWidth(getContext());
		marginSide = ScreenUtil.convertDipToPixel(context, 18);
	}

	public void setLeftValue(DetailBaseViewModel.ContentViewModel contentViewModel) {
		if (contentViewModel == null) {
			return;
		}

		if (contentViewModel.getLargeImage() == null) {
			return;
		}

		// Looked up before removeAllViews so this child survives the clear and is re-added first.
		View tvView = findViewById(R.id.iv_video);
		removeAllViews();
		if (tvView != null) {
			addView(tvView);
		}
		int[] wh = getUrlImageHeight(contentViewModel.getLargeImage());
		headPicWidth = wh[0];
		headPicHeight = wh[1];
		SimpleDraweeView imageView = createSimpleDraweeView();
		setDraweeView(imageView, contentViewModel.getLargeImage());

		// For "gif", "img_long" and unknown types the picture goes to index 0, so it draws beneath
		// the kept child and any badge added after it. "img" is appended and draws on top of
		// everything.
		if (contentViewModel.getType() != null && contentViewModel.getType().equals("gif")) {
			ImageView gifView = createImageView();
			gifView.setImageResource(R.drawable.gif);
			addView(imageView, 0);
			addView(gifView);
		} else if (contentViewModel.getType() != null && contentViewModel.getType().equals("img")) {
			addView(imageView);
		} else if (contentViewModel.getType() != null && "img_long".equals(contentViewModel.getType())) {
			addView(imageView, 0);
			ImageView longView = createImageView();
			longView.setImageResource(R.drawable.long_chart);
			addView(longView);
		} else {
			addView(imageView, 0);
		}
	}

	public void setValue(final DetailBaseViewModel.ContentViewModel contentViewModel) {
		if (contentViewModel == null) {
			return;
		}

		if (contentViewModel.getLargeImage() == null) {
			return;
		}

		// Once three or more children exist, such as the index-0 child, the picture and the badge,
		// a repeat call adds nothing, so rebinding does not stack duplicates.
		if(getChildCount()>=3){
			return;
		}

		Uri uri = Uri.parse(contentViewModel.getLargeImage());
		int[] wh = getUrlImageHeight(contentViewModel.getLargeImage());
		headPicWidth = wh[0];
		headPicHeight = wh[1];
		final SimpleDraweeView imageView = createSimpleDraweeView();
		imageView.setImageURI(uri);

		if (contentViewModel.getType() != null && "gif".equals(contentViewModel.getType())) {
			final ImageView gifView = createImageView();
			gifView.setImageResource(R.drawable.gif);
			// Captured before the picture is inserted at index 0, so this is the child that was
			// first when setValue ran, not the new picture.
			final ImageView tvView = (ImageView)getChildAt(0);
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// An empty src makes the tap do nothing. The first tap while tvView is visible
					// swaps in an auto-playing controller for src and hides tvView and the badge.
					// Later taps, with tvView gone, are forwarded to this view's own click
					// listener.
					if (!StringUtil.isEmpty(contentViewModel.getSrc())) {
						if (tvView.getVisibility() == VISIBLE) {
							Uri uri = Uri.parse(contentViewModel.getSrc());
							AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
									.setUri(uri)
									.setAutoPlayAnimations(true)
									.build();
							imageView.setController(draweeController);
							tvView.setVisibility(GONE);
							gifView.setVisibility(GONE);
						} else {
							GifPlayView.this.callOnClick();
						}
					}
				}
			});

			addView(imageView, 0);
			addView(gifView);
		} else if (contentViewModel.getType() != null && "img".equals(contentViewModel.getType())) {
			addView(imageView);
		} else if (contentViewModel.getType() != null && "img_long".equals(contentViewModel.getType())) {
			addView(imageView, 0);
            ImageView longView = createImageView();
            longView.setImageResource(R.drawable.long_chart);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<Image> images = new ArrayList<>();
                    images.add(new Image(contentViewModel.getLargeImage(), contentViewModel.getSmallImage())
                            .longImage(contentViewModel.getSmallImage(), contentViewModel.getSrc()));
                    // getContext() must be an Activity or the cast throws. Opens the viewer at
                    // index 0 with one entry carrying the large, small and src URLs.
                    ShowImageActivity.go(((Activity) getContext()), 0, images, true);
                }
            });
			addView(longView);
		} else {
			addView(imageView, 0);
		}
	}

	/**
	 * Loads imgUrl through a tuned ImageRequest, unlike setValue, which just calls setImageURI.
	 */
	private void setDraweeView(SimpleDraweeView imageView, String imgUrl) {
		ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl));

		// 设置ImageRequest图片缩放的方式.
		if(imageView.getWidth() != 0 && imageView.getHeight() != 0) {
			requestBuilder.setResizeOptions(new ResizeOptions(imageView.getWidth(), imageView.getHeight()));
		}
		// 设置ImageRequest图片的解码的方式.
		int lastLineIndex = imgUrl.lastIndexOf("/");
		if(lastLineIndex != -1) {
			String fileName = imgUrl.substring(lastLineIndex + 1);
			int fileNameEndIndex = fileName.lastIndexOf("?");
			if(fileNameEndIndex != -1) {
				fileName = fileName.substring(0, fileNameEndIndex);
			}
			if(fileName.toLowerCase().endsWith(".jpg") || fileName.toLowerCase().endsWith(".jpeg")) {
				ImageDecodeOptionsBuilder optionsBuilder = new ImageDecodeOptionsBuilder();
				optionsBuilder.setBitmapConfig(Bitmap.Config.RGB_565);
				optionsBuilder.setForceStaticImage(true);
				ImageDecodeOptions imageDecodeOptions = optionsBuilder.build();
				requestBuilder.setImageDecodeOptions(imageDecodeOptions);
			}
		}
		ImageRequest imageRequest = requestBuilder.build();
		// 创建DraweeController，这里采用了简单的控制器.
		AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
				.setImageRequest(imageRequest)
				.build();
		imageView.setController(draweeController);
	}

	private SimpleDraweeView createSimpleDraweeView()
	{
		SimpleDraweeView simpleDraweeView = new SimpleDraweeView(getContext());
		// Either the full parent width with the computed height, or exactly the computed width and
		// height.
		RelativeLayout.LayoutParams params = (isMatchParent ? new LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, headPicHeight) : new LayoutParams(headPicWidth, headPicHeight));
		simpleDraweeView.setLayoutParams(params);
		return simpleDraweeView;
	}

	/**
	 * Same sizing as createSimpleDraweeView, but centred horizontally in this layout.
	 */
	private SimpleDraweeView createSimpleDraweeViewCenter() {
		SimpleDraweeView simpleDraweeView = new SimpleDraweeView(getContext());
		LayoutParams params = (isMatchParent) ? new LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, headPicHeight) : new LayoutParams(headPicWidth, headPicHeight);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		simpleDraweeView.setLayoutParams(params);
		return simpleDraweeView;
	}

	/**
	 * The left margin is gifMarginLeft, the offset getUrlImageHeight computes to centre a narrow
	 * picture.
	 */
	private ImageView createImageViewCenter() {
		ImageView imageView = new ImageView(getContext());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(gifMarginLeft, 0, 0, 0);
		imageView.setLayoutParams(params);
		return imageView;
	}

	private ImageView createImageView() {
		ImageView imageView = new ImageView(getContext());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 0, 0);
		imageView.setLayoutParams(params);
		return imageView;
	}

	/**
	* 从Url地址中获取图片的宽度信息和图片的高度信息
	*/
    private int[] getUrlImageHeight(String imageUrl) {
		// Returns {width, height} in pixels. Without a size parameter the picture spans the screen
		// minus two margins at 16:9. With screenWidth 1080 and marginSide 54 that is 972 × 546
		// (972 * 9 / 16 = 546.75, truncated).
		Uri uri = Uri.parse(imageUrl);
        String size = uri.getQueryParameter("size");
		int[] wh = new int[2];
		if (StringUtil.isEmpty(size)) {
			isMatchParent = true;
			wh[0] = screenWidth - marginSide * 2;
			wh[1] = wh[0] * 9 / 16;
			return wh;
		}
        String[] imageWH = size.split("x");
    	// Fallback 16:9 height, used when "size" does not split into exactly two parts.
    	int headPicBaseHeight = ((screenWidth - marginSide * 2) * 9) / 16;
        int leftPadding = ScreenUtil.convertDipToPixel(getContext(), 18L);
		int viewWidth = screenWidth - leftPadding * 2;
    	if (imageWH.length == 2) {
			// Parts that are not integers make Integer.parseInt throw NumberFormatException.
			int rowImageWidth = Integer.parseInt(imageWH[0]);
			int rowImageHeight = Integer.parseInt(imageWH[1]);
			// Wider than 150 px: scale to viewWidth and keep the aspect ratio. For example,
			// size=600x400 with viewWidth 972 gives ratio 1.62 and 972 × 648.
			if (rowImageWidth > 150) {
				isMatchParent = true;
				double ratio = viewWidth / (rowImageWidth * 1.0);
				wh[0] = viewWidth;
				wh[1] = (int) (rowImageHeight * ratio);
			} else {
				// Otherwise keep the natural size and store the offset that centres it. A 120 px
				// image in 972 gives (972 - 120) / 2 = 426. gifMarginLeft keeps its previous value
				// on the other branches.
				isMatchParent = false;
				wh[0] = rowImageWidth;
				gifMarginLeft = (viewWidth - rowImageWidth) / 2;
				wh[1] = rowImageHeight;
			}
        } else {
            isMatchParent = true;
			wh[0] = viewWidth;
    		wh[1] = headPicBaseHeight;
        }
        return wh;
    }
}
