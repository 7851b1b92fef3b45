/*
 * Keeps the views of one message row in step with a MessageItemViewModel. setItem, or a property
 * change reported by the item, records which parts are stale as bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock. It then reads
 * only the item getters whose bits are set and pushes their values into the matching views. Every
 * guard mask holds 0x1 (new item) and 0x400 (full invalidation), and most also hold the one bit of
 * the property they depend on. A click on the row root reaches the item's itemOnClick through
 * mCallback329.
 */
package com.mirovik.sdaccountkey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirovik.sdaccountkey.R;

/**
 * Implements the Listener interface so that the click listener built in the constructor can call
 * back into _internalCallbackOnClick with source id 1.
 */
public class ItemMessageViewVoteBindingImpl extends ItemMessageViewVoteBinding implements com.mirovik.sdaccountkey.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tvVoteStatus is found by its view id, and it lands in slot 10 of the 11-slot array. It
    // is handed to the base class, but executeBindings never writes to it.
    sViewsWithIds.put(R.id.tvVoteStatus, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final com.quararex.mcommon.xwidget.spannable.SpannableTextView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final com.mirovik.sdaccountkey.ui.common.widget.VotePostView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView8;
  // listeners
  private final android.view.View.OnClickListener mCallback329;

  // update flag
  private long mDirtyFlags = -1L;

  public ItemMessageViewVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemMessageViewVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields; slot 0 is the item registered in setItem. Array
    // slots 9, 7 and 10 become comment, tvItemCount and tvVoteStatus in the base class.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        );
    this.comment.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.quararex.mcommon.xwidget.spannable.SpannableTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.mirovik.sdaccountkey.ui.common.widget.VotePostView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.tvItemCount.setTag(null);
    setRootTag(root);
    // listeners
    mCallback329 = new com.mirovik.sdaccountkey.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x400 is in every guard mask, so the pass after construction or after a full
        // invalidation rereads every getter. It is also the only bit that attaches the row click
        // listener.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 295 is the variable id this binding answers to, and it is the same id that setItem reports
    // through notifyPropertyChanged. For any other id nothing is stored, and false tells the
    // caller that the variable is not part of this layout.
    if (295 == variableId) {
      setItem((com.mirovik.sdaccountkey.business.home.MessageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setItem(@Nullable com.mirovik.sdaccountkey.business.home.MessageItemViewModel Item) {
    // Moves the slot 0 observer to the new item, so the item's later property changes arrive
    // through onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 is in every property mask, so a new item refreshes every text, colour and
      // visibility. It does not reattach the click listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(295);
    // Only schedules executeBindings. Several changes made before it runs are merged into one
    // pass, because their bits collect in mDirtyFlags.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.mirovik.sdaccountkey.business.home.MessageItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.mirovik.sdaccountkey.business.home.MessageItemViewModel Item, int fieldId) {
    // Each known property id sets its own bit and returns true. Id 0, which marks the whole item
    // as changed, is treated like a new item (0x1). Unknown ids return false and leave the flags
    // as they were.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 525) {
      // Example: id 525 sets 0x2. In executeBindings, 0x2 & 0x403 is nonzero, so only getSpan is
      // read again and mboundView1's text is reset. Masks such as 0x441 give zero, so the other
      // views are skipped.
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 225) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 98) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 103) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 639) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 641) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 629) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 638) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 122) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the reset happen under one lock, so a change reported while the views are
      // being updated sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.text.SpannableString itemContentSummary = null;
    int isVotePostViewVISIBLEViewGONE = 0;
    int voteStatusViewVISIBLEViewGONE = 0;
    java.lang.String itemCountReplySee = null;
    boolean isContentBlank = false;
    int tvVoteStatusViewGONEViewVISIBLE = 0;
    java.lang.String itemVotePersonTime = null;
    java.lang.String itemVoteCountTxt = null;
    boolean isHasRead = false;
    int itemVoteStatus = 0;
    android.text.SpannableString itemSpan = null;
    boolean isIsVotePost = false;
    boolean boolean0 = false;
    int isContentBlankViewGONEViewVISIBILITY = 0;
    int mboundView1FontGrey3FontBlack = 0;
    // mItem is read once, so every getter in this pass sees the same item. With a null item all
    // locals keep their defaults: null texts, vote status 0, content not blank, not a vote post,
    // and unread.
    com.mirovik.sdaccountkey.business.home.MessageItemViewModel item = mItem;

    if ((dirtyFlags & 0x7ffL) != 0) {


        // boolean0 ends up true only when the vote status is 0. Example: status 0 makes
        // mboundView6 VISIBLE and mboundView5 GONE; status 2 gives the reverse.
        if ((dirtyFlags & 0x441L) != 0) {
                if (item != null) {
                    // read item.getVoteStatus()
                    itemVoteStatus = item.getVoteStatus();
                }


                // read item.getVoteStatus() != 0
                boolean0 = (itemVoteStatus) != (0);
                // read !(item.getVoteStatus() != 0)
                boolean0 = !boolean0;
            if((dirtyFlags & 0x441L) != 0) {
                if(boolean0) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }


                // read boolean0 ? View.VISIBLE : View.GONE
                voteStatusViewVISIBLEViewGONE = ((boolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read boolean0 ? View.GONE : View.VISIBLE
                tvVoteStatusViewGONEViewVISIBLE = ((boolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x409L) != 0) {
                if (item != null) {
                    // read item.isContentBlank()
                    isContentBlank = item.isContentBlank();
                }
            if((dirtyFlags & 0x409L) != 0) {
                if(isContentBlank) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read isContentBlank ? View.GONE : View.VISIBLE
                isContentBlankViewGONEViewVISIBILITY = ((isContentBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x421L) != 0) {
                if (item != null) {
                    // read item.isVotePost()
                    isIsVotePost = item.isVotePost();
                }
            if((dirtyFlags & 0x421L) != 0) {
                if(isIsVotePost) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read isVotePost ? View.VISIBLE : View.GONE
                isVotePostViewVISIBLEViewGONE = ((isIsVotePost) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x411L) != 0) {
                if (item != null) {
                    // read item.getContentSummary()
                    itemContentSummary = item.getContentSummary();
                }
        }

        if ((dirtyFlags & 0x501L) != 0) {
                if (item != null) {
                    // read item.getVotePersonTime()
                    itemVotePersonTime = item.getVotePersonTime();
                }
        }

        if ((dirtyFlags & 0x601L) != 0) {
                if (item != null) {
                    // read item.getCountReplySee()
                    itemCountReplySee = item.getCountReplySee();
                }
        }

        if ((dirtyFlags & 0x403L) != 0) {
                if (item != null) {
                    // read item.getSpan()
                    itemSpan = item.getSpan();
                }
        }

        // Read items use font_grey3. Unread items use font_black, and so does the null-item case.
        if ((dirtyFlags & 0x405L) != 0) {
                if (item != null) {
                    // read item.isHasRead()
                    isHasRead = item.isHasRead();
                }
            if((dirtyFlags & 0x405L) != 0) {
                if(isHasRead) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read isHasRead ? R.color.font_grey3 : R.color.font_black
                mboundView1FontGrey3FontBlack = ((isHasRead) ? (getColorFromResource(mboundView1, R.color.font_grey3)) : (getColorFromResource(mboundView1, R.color.font_black)));
        }

        if ((dirtyFlags & 0x481L) != 0) {
                if (item != null) {
                    // read item.getVoteCountTxt()
                    itemVoteCountTxt = item.getVoteCountTxt();
                }
        }
    }

    if ((dirtyFlags & 0x601L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, itemCountReplySee);
    }
    if ((dirtyFlags & 0x400L) != 0) {

        this.mboundView0.setOnClickListener(mCallback329);
    }
    if ((dirtyFlags & 0x403L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSpan);
    }
    if ((dirtyFlags & 0x405L) != 0) {

        this.mboundView1.setTextColor(mboundView1FontGrey3FontBlack);
    }
    if ((dirtyFlags & 0x409L) != 0) {

        this.mboundView2.setVisibility(isContentBlankViewGONEViewVISIBILITY);
    }
    if ((dirtyFlags & 0x411L) != 0) {

        com.mirovik.bender.binding.textview.SpannableTextViewBindingAdapter.setText(this.mboundView2, itemContentSummary, null);
    }
    if ((dirtyFlags & 0x421L) != 0) {

        this.mboundView3.setVisibility(isVotePostViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x401L) != 0) {

        // mboundView4 receives the whole item, null included, but only on a new item or a full
        // invalidation. Property-change bits 0x2 to 0x200 never reach it.
        this.mboundView4.setItem(item);
    }
    if ((dirtyFlags & 0x441L) != 0) {

        // Both views are driven from the same flag in opposite directions, so after each pass that
        // touches them exactly one is visible.
        this.mboundView5.setVisibility(tvVoteStatusViewGONEViewVISIBLE);
        this.mboundView6.setVisibility(voteStatusViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x501L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemVotePersonTime);
    }
    if ((dirtyFlags & 0x481L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCount, itemVoteCountTxt);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    com.mirovik.sdaccountkey.business.home.MessageItemViewModel item = mItem;
    // item != null
    boolean itemJavaLangObjectNull = false;



    itemJavaLangObjectNull = (item) != (null);
    // With no item the click does nothing. sourceId is not checked because this binding has only
    // the one callback.
    if (itemJavaLangObjectNull) {


        item.itemOnClick();
    }
  }
}
