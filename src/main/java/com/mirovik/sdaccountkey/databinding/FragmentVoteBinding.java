/*
 * Declares the view handles for the fragment_vote layout (a photo selector, two text fields and a
 * RecyclerView), together with a VotePost variable and factories that inflate or bind the layout.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding with R.layout.fragment_vote. setInfo is abstract, so the
 * concrete subclass decides how a new VotePost reaches the views; getInfo returns the stored
 * field.
 */
package com.mirovik.sdaccountkey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.vote.VotePost;
import com.mirovik.sdaccountkey.ui.common.widget.img.AddPhotoSelectorQQ;

public abstract class FragmentVoteBinding extends ViewDataBinding {
  @NonNull
  public final AddPhotoSelectorQQ addPhoto;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView voteRecyclerView;

  @Bindable
  protected VotePost mInfo;

  protected FragmentVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddPhotoSelectorQQ addPhoto, EditText editContent, EditText etTitle,
      RecyclerView voteRecyclerView) {
    // The local field count comes from the subclass, which knows how many observables it
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.editContent = editContent;
    this.etTitle = etTitle;
    this.voteRecyclerView = voteRecyclerView;
  }

  public abstract void setInfo(@Nullable VotePost Info);

  @Nullable
  public VotePost getInfo() {
    return mInfo;
  }

  @NonNull
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_vote under root and returns the binding typed as this class.
    return ViewDataBinding.<FragmentVoteBinding>inflateInternal(inflater, R.layout.fragment_vote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentVoteBinding>inflateInternal(inflater, R.layout.fragment_vote, null, false, component);
  }

  @NonNull
  public static FragmentVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from fragment_vote.
    return (FragmentVoteBinding)bind(component, view, R.layout.fragment_vote);
  }
}
