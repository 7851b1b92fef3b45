/*
 * Screen for composing and sending a benefit. The user picks a type on a pager, edits a
 * description and chooses contacts shown in ten avatar slots, then publishes the article with up
 * to three images. onCreate loads the types, fills in a random default description and starts
 * ImageCompressThread on the benefit image path. Sending is refused until imageReady is set
 * through markImageReady. Contacts are chosen in SelectUsersFromGaskContactsActivity under request
 * code 30007, and the reply rebuilds both selectedUsers and selectedUserNames, which is the key
 * list used for sharing. Both Back and the discard button go through a confirmation dialog.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.gask.model.GaskArticle;
import com.mirovik.sdaccountkey.util.http.api.CategoryLoader;
import com.mirovik.sdaccountkey.util.http.api.CommentSender;
import com.mirovik.sdaccountkey.data.contact.ContactItem;
import com.mirovik.sdaccountkey.data.contact.ItemInfo;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastHelper;
import com.quararex.whq.android.view.roundImageView.RoundImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GaskGiveBenefitsActivity
  extends BaseActivity
  implements ViewPager.OnPageChangeListener
{
  private a_2 viewHelper;
  private String benefitsImagePath;
  ViewPager pager;
  RadioGroup indicatorGroup;
  /**
   * Benefit type entries that onPageSelected reads by pager position; while this is null or empty,
   * page changes are ignored.
   */
  List questions;
  /**
   * Sent with the article; it stays 0 until a page is selected after the types have loaded.
   */
  int typeId = 0;
  ArrayList selectedUsers = new ArrayList();
  /**
   * View ids of the ten avatar slots in display order; slot i shows selectedUsers entry i.
   */
  private int[] avatarViewIds = { 2131296905, 2131296906, 2131296907, 2131296908, 2131296909, 2131296910, 2131296911, 2131296912, 2131296913, 2131296914 };
  GaskArticle article = null;
  private String articleImagePath = "";
  /**
   * Gates the send button; it is set only through markImageReady.
   */
  boolean imageReady = false;
  /**
   * Keys of the chosen contacts, in the same order as selectedUsers; these are what get shared.
   */
  final List selectedUserNames = new ArrayList(0);
  /**
   * Static, so it is shared by all instances. onCreate assigns it to a file in the cache
   * directory, and publishing uses it as the third image.
   */
  static String blurredImagePath;
  private View.OnClickListener avatarClickListener = new InviteClickListener(this);
  
  /**
   * Writes the bitmap as JPEG at quality 80 to path. A FileNotFoundException only prints a stack
   * trace, and the stream is closed whenever it was opened.
   */
  static void saveBitmap(Bitmap bitmap, String path)
  {
    FileOutputStream stream = null;
    try
    {
      stream = new FileOutputStream(path);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace();
    }
    finally
    {
      if (stream != null) {
        try
        {
          stream.close();
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
      }
    }
  }
  
  /**
   * With no article there is nothing to share, so only the progress dialog is hidden. Otherwise
   * the selected contact keys are shared for the article id, and ShareResultCallback handles the
   * reply.
   */
  static void shareToSelectedUsers(GaskGiveBenefitsActivity activity, GaskArticle article)
  {
    if (article == null) {
      activity.hideProgressDialog();
    } else {
      new CommentSender(activity).shareToUsers(new ShareResultCallback(activity), activity.selectedUserNames, article.getId());
    }
  }
  
  /**
   * Asks before leaving the edit; the two listeners handle confirm and cancel.
   */
  private void confirmDiscard()
  {
    showSimpleContentDialog("提醒", "放弃此次福利编辑？", new OpenQuestionPubListener(this), new HideDialogClickListener(this));
  }
  
  /**
   * Sends the current selection so it can be preselected, with a cap of 10. The reply returns to
   * onActivityResult under 30007.
   */
  static void openContactSelector(GaskGiveBenefitsActivity activity)
  {
    Intent intent = new Intent(activity, SelectUsersFromGaskContactsActivity.class);
    intent.putExtra("maxSelectCount", 10);
    intent.putExtra("selected_list", activity.selectedUsers);
    activity.startActivityForResult(intent, 30007);
  }
  
  /**
   * Always returns true after setting the flag, so callers can use the call as a boolean result.
   */
  static boolean markImageReady(GaskGiveBenefitsActivity activity)
  {
    activity.imageReady = true;
    return true;
  }
  
  static void loadBenefitTypes(GaskGiveBenefitsActivity activity)
  {
    new CategoryLoader(activity).load(new CategoryLoadCallback(activity));
  }
  
  /**
   * Fullscreen translucent dialog whose content fills the window.
   */
  static void showGuideDialog(GaskGiveBenefitsActivity activity)
  {
    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    dialog.addContentView(dialog.getLayoutInflater().inflate(2130903147, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // The inflated layout has two buttons: one goes to ConfirmInviteListener, the other only
    // dismisses the dialog.
    dialog.findViewById(2131296928).setOnClickListener(new ConfirmInviteListener(activity, dialog));
    dialog.findViewById(2131296929).setOnClickListener(new DismissOnlyListener(activity, dialog));
    dialog.show();
  }
  
  @Override
  protected void getParameters()
  {
    try
    {
      Bundle bd = getIntent().getExtras();
      if (bd != null)
      {
        if (bd.containsKey("benefits_img_path")) {
          this.benefitsImagePath = bd.getString("benefits_img_path");
        }
        if (bd.containsKey("gaskArticle")) {
          this.article = ((GaskArticle)bd.get("gaskArticle"));
        }
        if (bd.containsKey("gaskArticleImagePath")) {
          this.articleImagePath = bd.getString("gaskArticleImagePath");
        }
      }
    }
    catch (Exception typeException)
    {
      Log.e(this.TAG, "try get param[maxSelectCount, maxSelectCount] exception: ", typeException);
    }
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Other requests and cancelled selections skip straight to the super call.
    if ((requestCode == 30007) && (resultCode == RESULT_OK))
    {
      Bundle bd = null;
      try
      {
        bd = data.getExtras();
        ArrayList tmp = (ArrayList)bd.get("selectedUserList");
        
        // The selection is rebuilt from scratch. Entries are copied in order, duplicates are
        // skipped by contains, and copying continues only while selectedUsers.size() is at most
        // 10.
        this.selectedUsers.clear();
        this.selectedUserNames.clear();
        for (int i = 0; (this.selectedUsers.size() <= 10) && (i < tmp.size()); i++) {
          if (!this.selectedUsers.contains(tmp.get(i)))
          {
            this.selectedUsers.add((ContactItem)tmp.get(i));
            this.selectedUserNames.add(((ContactItem)tmp.get(i)).getKey());
          }
        }
        // Slots below the selection count show contacts. The first slot after them becomes the add
        // button, and later slots are cleared and made unclickable. With 3 selected, slots 0 to 2
        // show avatars, slot 3 shows the add icon and slots 4 to 9 are blank. With all ten slots
        // filled, no add slot remains.
        for (int i = 0; i < this.avatarViewIds.length; i++) {
          if (i < this.selectedUsers.size())
          {
            RoundImageView riv = (RoundImageView)findViewById(this.avatarViewIds[i]);
            ContactItem item = (ContactItem)this.selectedUsers.get(i);
            // The sort key is loaded as the avatar image URL; an empty one falls back to the
            // default avatar.
            if (StringUtils.isEmpty(item.getSortKey())) 
            {
              riv.setImageResource(R.drawable.txz_default_avatar);
            } 
            else 
            {
              riv.setImageUrl(item.getSortKey());
            }
            riv.setOnClickListener(this.avatarClickListener);
          }
          else if (this.selectedUsers.size() < this.avatarViewIds.length)
          {
            RoundImageView riv = (RoundImageView)findViewById(this.avatarViewIds[i]);
            if (i == this.selectedUsers.size())
            {
              riv.setImageResource(R.drawable.add_avatar_icon);
              riv.setOnClickListener(this.avatarClickListener);
            }
            else
            {
              riv.setImageBitmap(null);
              riv.setOnClickListener(null);
            }
          }
        }
      }
      catch (Exception ex) {}
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
  
  @Override
  public void onClick(View v)
  {
    // This button empties view 2131296902, whose text later becomes the benefit description.
    if (v.getId() == 2131296903)
    {
      this.viewHelper.a(2131296902).a((CharSequence) "");
    }
    else if (v.getId() == 2131296434)
    {
      // Sending waits for the image work; until imageReady is set, only a toast is shown.
      if (!this.imageReady)
      {
        ToastHelper.show(this, "正在生成数据，请您稍等！");
        return;
      }
      this.article.setBenefitDesc(this.viewHelper.a(2131296902).e().toString());
      this.article.setTypeId(this.typeId);
      
      showDialogLoading("发送中···");
      // Each file is passed only when its path is non-empty, otherwise null goes in that position.
      // The order is article image, benefit image, blurred image.
      File imgFile = null;
      if (StringUtils.isNotEmpty(this.articleImagePath)) {
        imgFile = new File(this.articleImagePath);
      }
      File imgFile2 = null;
      if (StringUtils.isNotEmpty(this.benefitsImagePath)) {
        imgFile2 = new File(this.benefitsImagePath);
      }
      File imgFile3 = null;
      if (StringUtils.isNotEmpty(blurredImagePath)) {
        imgFile3 = new File(blurredImagePath);
      }
      new CommentSender(this).publishArticle(new PostResultCallback(this), this.article, imgFile, imgFile2, imgFile3);
    }
    else if (v.getId() == 2131296429)
    {
      // This id leads to the same discard confirmation as Back.
      confirmDiscard();
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    this.viewHelper = new a_2(this);
    
    setContentView(R.layout.give_fuli_activity);
    
    // Reassigned on every creation, because the field is static.
    blurredImagePath = getCacheDir() + "/gaussian.jpg";
    
    super.onCreate(savedInstanceState);
    
    this.indicatorGroup = ((RadioGroup)findViewById(R.id.fuli_type_indicator));
    // Checks the first indicator to match the pager's starting page.
    this.indicatorGroup.check(this.indicatorGroup.getChildAt(0).getId());
    
    this.pager = ((ViewPager)findViewById(R.id.fuli_type_pager));
    this.pager.setOnPageChangeListener(this);
    // CategoryLoader's reply goes to CategoryLoadCallback.
    loadBenefitTypes(this);
    
    // At first only slot 0 is the add button; the other slots fill once a selection returns.
    this.viewHelper.a(this.avatarViewIds[0]).d(R.drawable.add_avatar_icon);
    this.viewHelper.a(this.avatarViewIds[0]).a(this.avatarClickListener);
    this.viewHelper.a(R.id.btn_refresh_desc).a(this);
    
    initTitleOfActionBar("福利赠送");
    initBackOfActionBar();
    
    ImageView sendFuliBtn = (ImageView)findViewById(R.id.gask_send_fuli_btn);
    sendFuliBtn.setImageResource(R.drawable.send_fuli_selector);
    sendFuliBtn.setVisibility(View.VISIBLE);
    sendFuliBtn.setOnClickListener(this);
    
    String descLands = this.benefitsImagePath;
    // Compression runs on its own thread, starting from the benefit image path passed in.
    new ImageCompressThread(this, descLands).start();
    
    String[] data = getResources().getStringArray(R.array.fuli_desc);
    Random rand = new Random();
    // Picks one entry of the fuli_desc array at random as the starting description.
    this.viewHelper.a(R.id.gask_edit_fuli_desc).a((CharSequence) data[rand.nextInt(data.length)]);
    
    this.viewHelper.a(R.id.title_home).a(this);
    
    EditText descInput = (EditText)findViewById(R.id.gask_edit_fuli_desc);
    // TextLengthWatcher is attached after the default text is set.
    descInput.addTextChangedListener(new TextLengthWatcher(this));
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Back asks for confirmation and consumes the event.
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      confirmDiscard();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void onPageScrollStateChanged(int position)
  {
  }
  
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }
  
  @Override
  public void onPageSelected(int position)
  {
    // The guard covers swipes that happen before the types load. The position also indexes the
    // indicator's children, so both must have an entry there.
    if ((this.questions != null) && (this.questions.size() > 0))
    {
      this.typeId = ((ItemInfo)this.questions.get(position)).getCount();
      this.indicatorGroup.check(this.indicatorGroup.getChildAt(position).getId());
    }
  }
}
