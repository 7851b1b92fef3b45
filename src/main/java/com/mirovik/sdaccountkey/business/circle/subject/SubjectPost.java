/*
 * Backs a post-editing page whose body is an observable list of text, image, GIF, video and tag
 * items that the view binds to. Picked media is uploaded as soon as it is added, and each upload
 * callback writes the returned URLs back onto its item. Publishing validates the title and body,
 * then either submits at once or sets a flag so the last finishing upload triggers the submit
 * through doAfterUpload. Focus, scroll position and cursor position are kept in fields that the
 * insertion helpers update together. In the editable-tag mode, leaving the page can store the
 * title, body and tags as a draft in the page cache, and initData restores it.
 */
package com.mirovik.sdaccountkey.business.circle.subject;

import android.graphics.Bitmap;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.json.JsonUtil;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.common.util.ImageUtil;
import com.mirovik.sdaccountkey.model.AddPostResponse;
import com.mirovik.sdaccountkey.model.SubjectPostContentItem;
import com.mirovik.sdaccountkey.model.UploadResponse;
import com.mirovik.sdaccountkey.model.UserResourceListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.circle.subject.CheckSelectedImageData;
import com.quararex.mcommon.file.FileUtil;
import com.quararex.mcommon.network.NetworkChecker;
import com.quararex.mcommon.support.image.Image;
import com.quararex.mcommon.util.BitmapUtil;
import com.quararex.mcommon.util.ImageSelecter;
import com.quararex.mcommon.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SubjectPost extends PageWrapper {
	public static final String CameraImageCacheDir = "subjectPostDraft";

	private String title;
	/**
	 * Index the bound list should scroll to; setScrollToPosition updates it and calls
	 * notifyPropertyChanged.
	 */
	private int scrollToPosition;
	/**
	 * Index in contentList of the text item treated as focused; adjustInput uses it to decide
	 * where new media goes.
	 */
	private int currentFocusIndex;
	/**
	 * Ordered body of the post. When a tag item is present, the code expects it to be the last
	 * element, because several methods read get(size() - 1) to find it.
	 */
	private ObservableList<ItemContent> contentList = new ObservableArrayList<ItemContent>();
	/** 圈子id */
	private int circleId;
	/** 是否允许编辑tag区 */
	private boolean allowEditTag;
	/** 从哪个话题跳过来的 */
	private static String fromTopicName = "";
	/** 提交前需要先上传图片，上传完后自动提交 */
	private boolean submitAfterUpload;
	/**
	 * Cursor position for the title field. It is set to the title's length when a draft is
	 * restored and to the removed newline's position in setTitle.
	 */
	private int titleSelection;
	/** 视频来源 */
	private int videoLaunchPlace = 0;
	
	/**
	 * When no topic is given, tags are editable and the body is filled later by initData. When a
	 * topic is given, the body starts as one empty text item followed by a tag item holding that
	 * topic. fromTopicName is static, so every new instance overwrites the value seen by all
	 * instances.
	 */
	public SubjectPost(int circleId, String topicName){
		this.circleId = circleId;
		if(StringUtil.isEmpty(topicName)){
			allowEditTag = true;
			fromTopicName = "";
		} else {
			allowEditTag = false;
			contentList.add(new ItemContent().text("内容", ""));
			fromTopicName = topicName;
			List<String> tagList = new ArrayList<String>();
			tagList.add(topicName);
			contentList.add(new ItemContent().setOnDeleteTagCallback(onDeleteTagCallback).setFromTopicName(fromTopicName).tag(tagList));
		}
	}
	
	/**
	 * Only the editable-tag mode restores a draft; the topic mode already built its body in the
	 * constructor.
	 */
	@Override
	protected void initData() {
		if(!allowEditTag){
			return;
		}
		// With no stored draft, the body starts as a single empty text input.
		SubjectPostDraft draft = page.getCache().get("SubjectPostDraft", SubjectPostDraft.class);
		if(draft == null){
			contentList.add(new ItemContent().text("内容", ""));
		}else{
			this.title = draft.getTitle();
			if(title != null){
				titleSelection = title.length();
			}
			
			// Each restored item gets the delete and click callbacks again. A media item with no
			// uploaded URL has no upload in flight, so it is marked failed. Without that mark,
			// isUploadFinished would wait on it forever, and done() would never resubmit it.
			for(ItemContent content : draft.getContentList()){
				content.setOnDeleteCallback(onDeleteCallback);
				content.onClick(onItemClickCallback);
				if("img".equals(content.getType())){
					if(content.getImg() == null){
						//图片上传失败的情况下，图片上传再次被定向到此页面的时候，需要重新上传图片
						content.setResponseFailed(true);
					}
				} else if("gif".equals(content.getType())){
					if(content.getSrc() == null){
						//gif图上传失败的情况下，gif图片上传再次被定向到此页面的时候，需要重新上传gif图
						content.setResponseFailed(true);
					}
				} else if("video".equals(content.getType())){
					if(content.getSrc() == null){
						//视频上传失败的情况下，视频图片上传再次被定向到此页面的时候，需要重新上传视频图片
						content.setResponseFailed(true);
					}
				}
				contentList.add(content);
			}
			// Tags are kept apart from the body in the draft and are appended back as the last
			// item.
			if(draft.getTagList() != null){
				contentList.add(new ItemContent().setOnDeleteTagCallback(onDeleteTagCallback).setFromTopicName(fromTopicName).tag(draft.getTagList()));
			}
		}
	}
	
	/**
	 * In topic mode no draft is ever kept; the user only confirms leaving when a title or some
	 * body content exists.
	 */
	@Override
	public void finish() {
		if(!allowEditTag){
			if(!StringUtil.isEmpty(title) || !contentIsNull()){
				page.showDialog(1, null, "退出", new OnClickCallback() {
					public void onClick() {
						page.finish();
					}
				}, "取消", null, "是否退出当前编辑", null);
			} else {
				page.finish();
			}
			return;
		}
		// In editable mode the save prompt also appears when only tags were added, even with an
		// empty title and body.
		if(!StringUtil.isEmpty(title) || !contentIsNull() || "Tag".equals(contentList.get(contentList.size() - 1).getType())){
			page.showDialog(1, null, "保存", new OnClickCallback() {
				public void onClick() {
					// The tag item is removed from the body before saving because the draft stores
					// the tag list separately; initData re-adds it at the end.
					ItemContent tagItem = contentList.get(contentList.size() - 1);
					if("Tag".equals(tagItem.getType())){
						//标签单独存入草稿
						contentList.remove(contentList.size() - 1);
					}
					SubjectPostDraft draft = new SubjectPostDraft(title, contentList, tagItem.getTagList());
					page.getCache().save("SubjectPostDraft", draft);
					page.finish();
				}
			}, "不保存", new OnClickCallback() {
				public void onClick() {
					clearDraft();
					page.finish();
				}
			}, "是否保存草稿", null);
		} else {
			clearDraft();
			page.finish();
		}
	}
	
	/**
	 * Overwrites the cached draft with an empty string and deletes the camera photo cache folder
	 * under the external cache directory.
	 */
	private void clearDraft(){
		page.getCache().save("SubjectPostDraft", "");
		FileUtil.deleteFile(new File(ImageSelecter.getExternalCacheDir(page.getApplicationContext()), CameraImageCacheDir));
	}
	
	/**
	 * Returns true when no text item has non-blank text and no media item has a local path. Tag
	 * items and other types are ignored, so a body holding only tags counts as empty.
	 */
	private boolean contentIsNull(){
		for(ItemContent content : contentList){
			if("text".equals(content.getType())){
				if(!StringUtil.isBlank(content.getVal())){
					return false;
				}
			} else if("img".equals(content.getType()) || "gif".equals(content.getType()) || "video".equals(content.getType())){
				if(!StringUtil.isBlank(content.getLocalMediaPath())){
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * 点击发表按钮后的处理
	 */
	public void done(String id){
		// The flow event is logged before validation, so it is recorded even for attempts that are
		// rejected.
		if(allowEditTag){
			PvLog.onFlowEvent("Topic_post");
		}else{
			PvLog.onFlowEvent("Talk_post");
		}
		
		if(StringUtil.isBlank(title)){
			page.showMessage("标题不能为空！");
			return;
		}
		// The trimmed title is stored back in the field. For example, "  ab " becomes "ab" and is
		// rejected because its length of 2 is below 3.
		title = title.trim();
		if(title != null && title.length() < 3){
			page.showMessage("标题不能少于3个字！");
			return;
		}
		if(contentIsNull()){
			page.showMessage("内容不能为空！");
			return;
		}
		
		if(allowEditTag){
			PvLog.onEventStart("Topic_consume");
		}else{
			PvLog.onEventStart("Talk_consume");
		}
		
		// submitAfterUpload is true while a publish is pending, so a second tap returns here
		// before the loading view or uploads start again.
		if(submitAfterUpload){
			return;	//点击很快有可能出现两次
		}
		page.showLoadingView();
		//如果有上传未全部完成，则需要先等待上传完成
		if(isUploadFinished()){
			if(isUploadSuccessful()){
				submitAfterUpload = true;
				submit();
			}else{
				//上传未全部成功则全部上传一把
				submitAfterUpload = true;
				for(ItemContent content : contentList){
					if("img".equals(content.getType())){
						if(content.getImg() == null && content.isResponseFailed()){
							BitmapUtil.Size size = content.getImgSize();
							// A saved size that isLongImage accepts selects the long-image upload,
							// which sends the original file instead of a scaled bitmap.
							if(size != null && ImageUtil.isLongImage(size.getWidth(), size.getHeight())){
								uploadLongImage(content);
							} else {
								uploadImage(content);
							}
						}
					} else if("gif".equals(content.getType())){
						if(content.getSrc() == null && content.isResponseFailed()){
							uploadGif(content);
						}
					} else if("video".equals(content.getType())){
						if(content.getSrc() == null && content.isResponseFailed()){
							uploadVideo(content);
						}
					}
				}
			}
		}else{
			// Uploads are still in flight; the flag lets the last one to finish call submit
			// through doAfterUpload.
			submitAfterUpload = true;
		}
	}
	
	/**
	 * 提交发帖请求
	 */
	private void submit(){
		// convertContent may return null when no item produces content. The tag list is sent as
		// JSON only when the last item is a tag item; otherwise tag stays null.
		String content = convertContent();
		ItemContent tagItem = contentList.get(contentList.size() - 1);
		String tag = null;
		if("Tag".equals(tagItem.getType())){
			tag = JsonUtil.toJson(tagItem.getTagList());
		}
		NetworkServiceApi.addSubjectPost(page, circleId, title, content, tag, new AbstractReqCallback<AddPostResponse>(){
			@Override
			protected void onSuccess(AddPostResponse root) {
				page.hideLoadingView();
				page.showMessage(root.show_msg);
				page.finish();
				onPostCosumeEnd();
				// Only a response with a non-zero media_type is passed on so outer lists refresh;
				// the draft is cleared in either case.
				if(root != null && root.media_type != 0){
					notifyOutsideListRefresh(root);
				}
				clearDraft();
				if(allowEditTag){
					PvLog.onFlowEvent("Topic_post_successtime");
				}else{
					PvLog.onFlowEvent("Talk_post_successtime");
				}
			}
			
			@Override
			public void onFailure(ServiceException e) {
				super.onFailure(e);
				// Resetting the flag lets the user tap publish again after a failed submit.
				submitAfterUpload = false;
				page.hideLoadingView();
				onPostCosumeEnd();
				if(allowEditTag){
					PvLog.onFlowEvent("Topic_post_failtime");
				}else{
					PvLog.onFlowEvent("Talk_post_failtime");
				}
			}
		});
	}
	
	/**
	 * Closes the timed event that done() opened with onEventStart, under the same mode-dependent
	 * name.
	 */
	private void onPostCosumeEnd(){
		if(allowEditTag){
			PvLog.onEventEnd("Topic_consume");
		}else{
			PvLog.onEventEnd("Talk_consume");
		}
	}
	
	/**
	 * 帖子发表成功后，通知外面的列表刷新
	 * @param item resource_list
	 */
	private void notifyOutsideListRefresh(UserResourceListResponse.Resource_list item){
		// Fills in the type and the local title on the returned resource before handing it to
		// RefreshManager.
		item.resource_type = 3;
		item.title = title;
		RefreshManager.onAddPostCallback(item);
	}
	
	/**
	 * 将内容转换成发表帖子需要的数据
	 * @return 帖子内容json
	 */
	private String convertContent(){
		// Builds the request body in list order. Non-empty text has each newline replaced with
		// "<br>", so "a\nb" is sent as "a<br>b". Images send their Image, while GIFs and videos
		// send the Image (frames) plus src. Media without an uploaded URL is skipped. If nothing
		// qualifies, null is returned instead of an empty JSON array.
		List<SubjectPostContentItem> items = new ArrayList<SubjectPostContentItem>(contentList.size());
		for(ItemContent content : contentList){
			if("text".equals(content.getType())){
				if(!StringUtil.isEmpty(content.getVal())){
					items.add(new SubjectPostContentItem().text(content.getVal() == null ? "" : content.getVal().replace("\n", "<br>")));
				}
			} else if("img".equals(content.getType())){
				if(content.getImg() != null){
					items.add(new SubjectPostContentItem().image(content.getImg()));
				}
			} else if("gif".equals(content.getType())){
				if(content.getSrc() != null){
					items.add(new SubjectPostContentItem().gif(content.getImg(), content.getSrc()));
				}
			} else if("video".equals(content.getType())){
				if(content.getSrc() != null){
					items.add(new SubjectPostContentItem().video(content.getImg(), content.getSrc()));
				}
			}
		}
		if(items.size() == 0){
			return null;
		}
		return JsonUtil.toJson(items);
	}
	
	/**
	 * An item counts as pending when its URL (img for pictures, src for GIF and video) is still
	 * null and it is not marked failed. Every upload method clears the failed mark before sending,
	 * so items in flight match this test.
	 */
	private boolean isUploadFinished(){
		for(ItemContent content : contentList){
			if("img".equals(content.getType())){
				if(content.getImg() == null && !content.isResponseFailed()){
					return false;
				}
			} else if("gif".equals(content.getType())){
				if(content.getSrc() == null && !content.isResponseFailed()){
					return false;
				}
			} else if("video".equals(content.getType())){
				if(content.getSrc() == null && !content.isResponseFailed()){
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Stricter than isUploadFinished: any media item still lacking its URL, failed or not, makes
	 * this false.
	 */
	private boolean isUploadSuccessful(){
		for(ItemContent content : contentList){
			if("img".equals(content.getType())){
				if(content.getImg() == null){
					return false;
				}
			} else if("gif".equals(content.getType())){
				if(content.getSrc() == null){
					return false;
				}
			} else if("video".equals(content.getType())){
				if(content.getSrc() == null){
					return false;
				}
			}
		}
		return true;
	}
	
	/******************************* 控制区 *******************************/
	public void takePhoto(){
		if(allowEditTag){
			PvLog.onFlowEvent("Topic_add_pic_camera");
		}else{
			PvLog.onFlowEvent("Talk_add_pic_camera");
		}
		int imageCount = getCurrentImageCount();
		// GIFs count toward the limit of 9 together with images; see getCurrentImageCount.
		if(imageCount >= 9){
			page.showMessage("最多选择9张图片！");
		} else {
			page.go("TakePhoto", CameraImageCacheDir, null);
		}
	}
	
	public void selectImageFromLocal(){
		if(allowEditTag){
			PvLog.onFlowEvent("Topic_add_pic_album");
		}else{
			PvLog.onFlowEvent("Talk_add_pic_album");
		}
		int imageCount = getCurrentImageCount();
		if(imageCount >= 9){
			page.showMessage("最多选择9张图片！");
		} else {
			// The album picker gets the remaining allowance; with 7 images already in the body it
			// may return at most 2.
			page.go("ViewImages", 9 - imageCount, null);
		}
	}
	
	/**
	 * Counts "img" and "gif" items only; videos are limited separately in shootVideo.
	 */
	private int getCurrentImageCount(){
		int imageCount = 0;
		for(ItemContent item : contentList){
			if("img".equals(item.getType()) || "gif".equals(item.getType())){
				imageCount++;
			}
		}
		return imageCount;
	}
	
	public void onAddTagClick(){
		PvLog.onFlowEvent("Topic_add_label");
		// Current tags are passed to the tag page as an array, or null when the last item is not a
		// tag item.
		ItemContent tagItem = contentList.get(contentList.size() - 1);
		String[] tags = null;
		if("Tag".equals(tagItem.getType())){
			tags = new String[tagItem.getTagList().size()];
			tagItem.getTagList().toArray(tags);
		}
		page.go("AddTag", tags, null);
	}
	
	public void shootVideo(){
		if(allowEditTag){
			PvLog.onFlowEvent("Topic_add_video");
		}else{
			PvLog.onFlowEvent("Talk_add_video");
		}
		//每次只能插入一段视频
		int videoCount = 0;
		for(ItemContent item : contentList){
			if("video".equals(item.getType())){
				videoCount++;
			}
		}
		if(videoCount >= 1){
			page.showMessage("只能插入一段视频！");
			return;
		}
		// videoLaunchPlace is forwarded unchanged to the video page; it is 0 unless
		// setVideoLaunchPlace changed it.
		page.go("ShootVideo", videoLaunchPlace, null);
	}
	
	public void atUser(){
		page.go("AtUser");
	}
	
	/******************************* 处理返回值区 *******************************/
	
	public void onSelectImageCallbackFromCamera(String absolutePath){
		if(allowEditTag){
			PvLog.onFlowEvent("Topic_camera_determine");
		}else{
			PvLog.onFlowEvent("Talk_camera_determine");
		}
		onSelectImageCallback(new String[]{absolutePath});
	}
	
	public void onSelectImageCallbackFromAlbum(String[] absolutePaths){
		// An empty or null album result is ignored before the flow event, so cancelling the picker
		// logs nothing.
		if(absolutePaths == null || absolutePaths.length < 1){
			return;
		}
		if(allowEditTag){
			PvLog.onFlowEvent("Topic_album_complete");
		}else{
			PvLog.onFlowEvent("Talk_album_complete");
		}
		onSelectImageCallback(absolutePaths);
	}
	
	/**
	 * Builds new items for the selected paths, starts each upload at once, then hands the batch to
	 * adjustInput for placement. Blank paths are skipped. A GIF over 6 * 1024 * 1024 = 6291456
	 * bytes is rejected; other images face that limit only when isLongImage is true.
	 */
	public void onSelectImageCallback(String[] absolutePaths){
		if(absolutePaths == null){
			return;
		}
		// This local list shadows the field; only adjustInput adds the new items to the bound
		// body.
		List<ItemContent> contentList = new ArrayList<ItemContent>(absolutePaths.length);
		for(String filePath : absolutePaths){
			if(StringUtil.isBlank(filePath)){
				continue;
			}
			// Only ".gif" and ".GIF" suffixes are taken as GIFs; other casings fall to the image
			// path.
			if(filePath.endsWith(".gif") || filePath.endsWith(".GIF")){
				File gifFile = new File(filePath);
				if(gifFile.exists() && gifFile.length() > 6 * 1024 * 1024){
					page.showMessage("gif文件不能大于6M！");
					continue;
				}
				ItemContent itemContent = new ItemContent().gif(filePath).setOnDeleteCallback(onDeleteCallback);
				contentList.add(itemContent);
				uploadGif(itemContent);
			} else {
				BitmapUtil.Size size = BitmapUtil.getImageSize(filePath);
				boolean isLongImage = ImageUtil.isLongImage(size.getWidth(), size.getHeight());
				if(isLongImage && new File(filePath).length() > 6 * 1024 * 1024){
					page.showMessage("长图文件不能大于6M！");
					continue;
				}
				ItemContent itemContent = new ItemContent().image(filePath).setOnDeleteCallback(onDeleteCallback).onClick(onItemClickCallback);
				// The measured size is kept on the item so a later retry in done() and the preview
				// in onItemClickCallback can pick the long-image handling again.
				itemContent.setImgSize(size);
				contentList.add(itemContent);
				if(isLongImage){
					uploadLongImage(itemContent);
				} else {
					uploadImage(itemContent);
				}
			}
		}
		adjustInput(contentList);
	}
	
	/**
	 * Uploads a scaled-down bitmap. If decoding yields null, the item is marked failed and
	 * doAfterUpload runs at once, so a pending publish still ends.
	 */
	private void uploadImage(final ItemContent itemContent){
		Bitmap bitmap = BitmapUtil.getSmallImage(itemContent.getLocalMediaPath());
		if(bitmap == null){
			page.showMessage("图片解析出错，请重试！");
			itemContent.setResponseFailed(true);
			doAfterUpload();
			return;
		}
		
		itemContent.setResponseFailed(false);
		NetworkServiceApi.uploadPostJpeg(page, bitmap, new AbstractReqCallback<UploadResponse>(){
			@Override
			protected void onSuccess(UploadResponse root) {
				com.mirovik.sdaccountkey.model.Image img = new com.mirovik.sdaccountkey.model.Image();
				// A response without img_urls marks the item failed. Otherwise each size code
				// fills its matching field of a new Image; unknown codes are ignored.
				itemContent.setResponseFailed(root == null || root.img_urls == null);
				if(root != null && root.img_urls != null){
					for(UploadResponse.Item item : root.img_urls){
						if("S".equals(item.sizetype)){
							img.small = item.url;
							
						} else if("M".equals(item.sizetype)){
							img.middle = item.url;
							
						} else if("L".equals(item.sizetype)){
							img.large = item.url;
							
						} else if("original".equals(item.sizetype)){
							img.original = item.url;
						}
					}
					itemContent.setImg(img);
				}
				doAfterUpload();
			}
			
			@Override
			public void onFailure(ServiceException e) {
				super.onFailure(e);
				itemContent.setResponseFailed(true);
				doAfterUpload();
			}
		});
	}
	
	private void uploadLongImage(final ItemContent itemContent){
		itemContent.setResponseFailed(false);
		// Long images send the file itself, not a scaled bitmap, and their Image is tagged
		// "img_long".
		NetworkServiceApi.uploadPostJpeg(page, new File(itemContent.getLocalMediaPath()), new AbstractReqCallback<UploadResponse>(){
			@Override
			protected void onSuccess(UploadResponse root) {
				com.mirovik.sdaccountkey.model.Image img = new com.mirovik.sdaccountkey.model.Image();
				img.file_type = "img_long";
				itemContent.setResponseFailed(root == null || root.img_urls == null);
				if(root != null && root.img_urls != null){
					for(UploadResponse.Item item : root.img_urls){
						if("S".equals(item.sizetype)){
							img.small = item.url;
							
						} else if("M".equals(item.sizetype)){
							img.middle = item.url;
							
						} else if("L".equals(item.sizetype)){
							img.large = item.url;
							
						} else if("original".equals(item.sizetype)){
							img.original = item.url;
						}
					}
					itemContent.setImg(img);
				}
				doAfterUpload();
			}
			
			@Override
			public void onFailure(ServiceException e) {
				super.onFailure(e);
				itemContent.setResponseFailed(true);
				doAfterUpload();
			}
		});
	}
	
	/**
	 * GIF and video responses use a different mapping: "frame" fills Image.original, and
	 * "original" becomes src, the URL isUploadFinished and convertContent test for these types.
	 */
	private void uploadGif(final ItemContent itemContent){
		itemContent.setResponseFailed(false);
		NetworkServiceApi.uploadPostGif(page, new File(itemContent.getLocalMediaPath()), new AbstractReqCallback<UploadResponse>(){
			@Override
			protected void onSuccess(UploadResponse root) {
				com.mirovik.sdaccountkey.model.Image img = new com.mirovik.sdaccountkey.model.Image();
				itemContent.setResponseFailed(root == null || root.img_urls == null);
				if(root != null && root.img_urls != null){
					String src = null;
					for(UploadResponse.Item item : root.img_urls){
						if("frame".equals(item.sizetype)){
							img.original = item.url;
							
						} else if("S".equals(item.sizetype)){
							img.small = item.url;
							
						} else if("M".equals(item.sizetype)){
							img.middle = item.url;
							
						} else if("L".equals(item.sizetype)){
							img.large = item.url;
							
						} else if("original".equals(item.sizetype)){
							src = item.url;
						}
					}
					img.file_type = "gif";
					itemContent.setImg(img);
					itemContent.setSrc(src);
				}
				doAfterUpload();
			}
			
			@Override
			public void onFailure(ServiceException e) {
				super.onFailure(e);
				itemContent.setResponseFailed(true);
				doAfterUpload();
			}
		});
	}
	
	/**
	 * Called after every upload outcome, success or failure. It acts only while a publish is
	 * pending and no upload remains in flight. It then submits if all media succeeded, or else
	 * ends the publish with a failure message and resets the flag so a retry is possible.
	 */
	private void doAfterUpload(){
		if(submitAfterUpload && isUploadFinished()){
			if(isUploadSuccessful()){
				submit();
			}else{
				submitAfterUpload = false;
				page.hideLoadingView();
				page.showMessage("发表失败！");
				onPostCosumeEnd();
			}
		}
	}
	
	public void onShootVideoCallback(String videoPath){
		if(allowEditTag){
			PvLog.onFlowEvent("Topic_add_video_shot");
		}else{
			PvLog.onFlowEvent("Talk_add_video_shot");
		}
		if(StringUtil.isEmpty(videoPath)){
			return;
		}
		// Without Wi-Fi the user must confirm mobile-data use before the item is added and
		// uploaded; cancelling drops the video.
		if(!NetworkChecker.isWifiAvailable(page.getApplicationContext())){
			page.showDialog(1, null, "继续上传", new OnClickCallback() {
				public void onClick() {
					addVideoItem(videoPath);
				}
			}, "取消", null, "帖子中包含视频文件，上传将使用你的移动网络流量", null);
		} else {
			addVideoItem(videoPath);
		}
	}
	
	/**
	 * The upload starts before placement, but the item's result goes only onto this object, so
	 * ordering against adjustInput does not matter.
	 */
	private void addVideoItem(String localPath){
		List<ItemContent> selectedList = new ArrayList<ItemContent>(1);
		ItemContent itemContent = new ItemContent().video(localPath).setOnDeleteCallback(onDeleteCallback).onClick(onItemClickCallback);
		selectedList.add(itemContent);
		uploadVideo(itemContent);
		adjustInput(selectedList);
	}
	
	private void uploadVideo(final ItemContent itemContent){
		itemContent.setResponseFailed(false);
		// Uses the same response mapping as uploadGif, but the Image gets no file_type.
		NetworkServiceApi.uploadPostMp4(page, new File(itemContent.getLocalMediaPath()), new AbstractReqCallback<UploadResponse>(){
			@Override
			protected void onSuccess(UploadResponse root) {
				com.mirovik.sdaccountkey.model.Image img = new com.mirovik.sdaccountkey.model.Image();
				itemContent.setResponseFailed(root == null || root.img_urls == null);
				if(root != null && root.img_urls != null){
					String src = null;
					for(UploadResponse.Item item : root.img_urls){
						if("frame".equals(item.sizetype)){
							img.original = item.url;
							
						} else if("S".equals(item.sizetype)){
							img.small = item.url;
							
						} else if("M".equals(item.sizetype)){
							img.middle = item.url;
							
						} else if("L".equals(item.sizetype)){
							img.large = item.url;
							
						} else if("original".equals(item.sizetype)){
							src = item.url;
						}
					}
					itemContent.setImg(img);
					itemContent.setSrc(src);
				}
				doAfterUpload();
			}
			
			@Override
			public void onFailure(ServiceException e) {
				super.onFailure(e);
				itemContent.setResponseFailed(true);
				doAfterUpload();
			}
		});
	}
	
	/******************************* 标签按钮区 *******************************/
	
	public void onAddTagCallback(List<String> tagList){
		// More than 3 tags are rejected without changing the body. The old tag item is removed and
		// a new one is appended last. An empty list leaves no tag item, which is how the last tag
		// gets removed.
		if(tagList == null){
			return;
		}
		if(tagList.size() > 3){
			page.showMessage("只能添加三个标签");
			return;
		}
		int tagListIndex = contentList.size() - 1;
		if("Tag".equals(contentList.get(tagListIndex).getType())){
			contentList.remove(tagListIndex);
		}
		if(tagList.size() > 0){
			contentList.add(new ItemContent().setOnDeleteTagCallback(onDeleteTagCallback).setFromTopicName(fromTopicName).tag(tagList));
		}
		setScrollToPosition(contentList.size() - 1);
	}
	
	/**
	 * The next text index is computed before removal, so subtracting 1 gives that text item's
	 * position after the list shifts. If no later text item exists, nextEditFocusIndex returns 0
	 * and the stored index becomes -1.
	 */
	private ICallback<ItemContent> onDeleteCallback = new ICallback<ItemContent>() {
		public void callback(ItemContent item) {
			int index = contentList.indexOf(item);
			int nextFocusIndex = nextEditFocusIndex(contentList, index);
			contentList.remove(item);
			
			setCurrentFocusIndex(nextFocusIndex - 1);
		}
	};
	
	/**
	 * Copies the current tags, removes every entry equal to the deleted one (duplicates included),
	 * and reapplies the result through onAddTagCallback.
	 */
	private ICallback<String> onDeleteTagCallback = new ICallback<String>() {
		public void callback(String tag) {
			List<String> tagList = new ArrayList<String>();
			ItemContent currentTagItem = contentList.get(contentList.size() - 1);
			if("Tag".equals(currentTagItem.getType())){
				tagList.addAll(currentTagItem.getTagList());
			}
			Iterator<String> it = tagList.iterator();
			while(it.hasNext()){
				String currentTag = it.next();
				if(currentTag.equals(tag)){
					it.remove();
				}
			}
			onAddTagCallback(tagList);
		}
	};
	
	private ICallback<ItemContent> onItemClickCallback = new ICallback<ItemContent>(){
		public void callback(ItemContent itemContent) {
			if("img".equals(itemContent.getType())){
				int selectedItemIndex = 0;
				List<Image> contentList = new ArrayList<Image>(SubjectPost.this.contentList.size());
				for(ItemContent item : SubjectPost.this.contentList){
					if(!"img".equals(item.getType())){
						continue;
					}
					if(item == itemContent){
						selectedItemIndex = contentList.size();
					}
					
					BitmapUtil.Size size = item.getImgSize();
					if(size != null && ImageUtil.isLongImage(size.getWidth(), size.getHeight())){
						contentList.add(new Image().longImage(null, "file://" + item.getLocalMediaPath()));
					} else {
						contentList.add(new Image(("file://" + item.getLocalMediaPath()), null));
					}
				}
				page.go("CheckSelectedImage", new CheckSelectedImageData(selectedItemIndex, contentList), null);
			} else if("video".equals(itemContent.getType())){
				page.go("PlayVideo", itemContent.getLocalMediaPath(), null);
			}
		}
	};
	
	public void onCheckSelectedImageCallback(List<Image> contentList){
		if(contentList == null || contentList.size() <= 0){
			return;
		}
		//移除已删除的图片
		List<ItemContent> delList = new ArrayList<ItemContent>(contentList.size());
		for(ItemContent contentItem : this.contentList){
			if("img".equals(contentItem.getType())){
				for(Image image : contentList){
					System.out.println(image.url);
					if(image.url.equals("file://" + contentItem.getLocalMediaPath())){
						delList.add(contentItem);
						break;
					}
				}
			}
		}
		for(ItemContent delItem : delList){
			this.contentList.remove(delItem);
		}
		
		setCurrentFocusIndex(getLastEditFocus());
		setFocus(SubjectPost.this.contentList, currentFocusIndex);
		setScrollToPosition(currentFocusIndex);
	}
	
	/**
	 * Returns the index just before the tag item when one is last, otherwise the last index. With
	 * five items ending in a tag this gives 3.
	 */
	private int getLastEditFocus(){
		int currentIndex = contentList.size();
		if("Tag".equals(contentList.get(currentIndex - 1).getType())){
			currentIndex -= 2;
		} else {
			currentIndex -= 1;
		}
		return currentIndex;
	}
	
	/******************************* input区 *******************************/
	
	/**
	 * 添加或者调整input 并设置焦点
	 * @param selectedList 插入的列表
	 */
	private void adjustInput(List<ItemContent> selectedList){
		//当前聚焦
		int currentEditIndex = currentFocusIndex;
		
		// Focus on the last, empty text item puts the new items before it, and focus follows that
		// input. For example, [text, img, text ""] with focus 2 and two images gives focus 4 and
		// [text, img, img, img, text ""].
		if(currentEditIndex == contentList.size() - 1 && "text".equals(contentList.get(currentEditIndex).getType())){//点在最后一个input上
			if(StringUtil.isEmpty(contentList.get(currentEditIndex).getVal())){
				//input未填写内容，此时将插入的数据放在当前input前面
				setCurrentFocusIndex(currentEditIndex + selectedList.size());
				contentList.addAll(currentEditIndex, selectedList);
			} else {
				//input填写了内容，此时将插入的数据放在当前input后面，然后设置焦点重新发起一个input
				selectedList.add(createEditText());
				clearFocus(contentList);
				setFocus(selectedList, selectedList.size() - 1);
				setCurrentFocusIndex(currentEditIndex + selectedList.size());
				contentList.addAll(selectedList);
			}
		} else {//点在中间，有可能是添加标签前面的input
			// Focus on the text just before the tag item: an empty input keeps its slot after the
			// inserted items, while a filled one gets the items and a fresh input placed between
			// it and the tag.
			if(currentEditIndex == contentList.size() - 2 && "Tag".equals(contentList.get(contentList.size() - 1).getType())){
				if(StringUtil.isEmpty(contentList.get(currentEditIndex).getVal())){
					//内容为空
					setCurrentFocusIndex(currentEditIndex + selectedList.size());
					contentList.addAll(currentEditIndex, selectedList);
					setScrollToPosition(currentFocusIndex);
					return;
				}
				selectedList.add(createEditText());
				clearFocus(contentList);
				setFocus(selectedList, selectedList.size() - 1);
				setCurrentFocusIndex(currentEditIndex + selectedList.size());
				contentList.addAll(currentEditIndex + 1, selectedList);
				setScrollToPosition(currentFocusIndex);
				return;
			}
			// Focus in the middle moves to the next text item, and its index shifts by the
			// inserted count. For [text "a", img, text "b"] with focus 0 and one image, the focus
			// becomes 2 + 1 = 3. If the focused text was empty, it is replaced instead, so the
			// shift is one less.
			int focusIndex = nextEditFocusIndex(contentList, currentEditIndex);
			setFocus(contentList, focusIndex);
			if(StringUtil.isEmpty(contentList.get(currentEditIndex).getVal())){
				setCurrentFocusIndex(focusIndex + selectedList.size() - 1);
				//当前input为空时用插入的数据替换它
				contentList.remove(currentEditIndex);
				contentList.addAll(currentEditIndex, selectedList);
			} else {
				setCurrentFocusIndex(focusIndex + selectedList.size());
				contentList.addAll(currentEditIndex + 1, selectedList);
			}
		}
		setScrollToPosition(currentFocusIndex);
	}
	
	/**
	 * Scans only after the given index and returns 0 when no later text item exists.
	 */
	private int nextEditFocusIndex(List<ItemContent> contentList, int currentEditIndex){
		for(int index = currentEditIndex + 1; index < contentList.size(); index++){
			if("text".equals(contentList.get(index).getType())){
				return index;
			}
		}
		return 0;
	}
	
	public void setFocus(int index){
		setFocus(contentList, index);
	}
	
	public void clearFocus(List<ItemContent> contentList){
		for(ItemContent item : contentList){
			item.setFocus(false);
		}
	}
	
	/**
	 * Sets the focus flag on exactly the given index and clears it on every other item; an index
	 * outside the list clears all of them.
	 */
	private void setFocus(List<ItemContent> contentList, int index){
		int size = contentList.size();
		for(int i = 0; i < size; i++){
			ItemContent item = contentList.get(i);
			if(i == index){
				item.setFocus(true);
			} else {
				item.setFocus(false);
			}
		}
	}
	
	/**
	 * New inputs created here have no callbacks attached.
	 */
	private ItemContent createEditText(){
		ItemContent content = new ItemContent().text("继续输入", "");
		return content;
	}
	
	@Bindable
	public String getTitle() {
		return title;
	}
	
	/**
	 * 设置标题
	 * 标题不能大于30个字
	 * @param title
	 */
	public void setTitle(String title) {
		// Newlines are removed. If the result fits in 30 characters, it is stored and the cursor
		// goes to where the first newline was, so "ab\ncd" becomes "abcd" with the cursor at 2. A
		// value over 30 characters is not stored; the notify call runs anyway and the cursor moves
		// to the end of the stored title.
		if(title != null){
			//不能输入换行
			int wrapPosition = title.indexOf("\n");
			if(wrapPosition != -1){
				title = title.replace("\n", "");
				if(title.length() <= 30){
					this.title = title;
					notifyPropertyChanged(560);
					setTitleSelection(wrapPosition);
					page.showMessage("不能输入换行！");
					return;
				}
			}
			
			if(title.length() > 30){
				notifyPropertyChanged(560);
				if(this.title != null){
					setTitleSelection(this.title.length());
				}
				
				page.showMessage("最多输入30字");
				return;
			}
		}
		this.title = title;
		notifyPropertyChanged(560);
	}

	public ObservableList<ItemContent> getContentList() {
		return contentList;
	}

	public int getCurrentFocusIndex() {
		return currentFocusIndex;
	}

	public void setCurrentFocusIndex(int currentFocusIndex) {
		this.currentFocusIndex = currentFocusIndex;
	}

	@Bindable
	public int getScrollToPosition() {
		return scrollToPosition;
	}

	/**
	 * Each call notifies the view even when the value has not changed.
	 */
	public void setScrollToPosition(int scrollToPosition) {
		this.scrollToPosition = scrollToPosition;
		notifyPropertyChanged(467);
	}

	@Bindable
	public boolean isAllowEditTag() {
		return allowEditTag;
	}

	public void setAllowEditTag(boolean allowEditTag) {
		this.allowEditTag = allowEditTag;
		notifyPropertyChanged(31);
	}

	@Bindable
	public int getTitleSelection() {
		return titleSelection;
	}

	/**
	 * 设置标题的光标位置
	 *
	 * @param titleSelection 位置
	 */
	public void setTitleSelection(int titleSelection) {
		this.titleSelection = titleSelection;
		notifyPropertyChanged(563);
	}

	public int getVideoLaunchPlace() {
		return videoLaunchPlace;
	}

	public void setVideoLaunchPlace(int videoLaunchPlace) {
		this.videoLaunchPlace = videoLaunchPlace;
	}
}
