/*
 * Subclass of RecommendHomeFragment that binds its views through the AndroidAnnotations notifier
 * API. onCreate installs its own OnViewChangedNotifier, registers itself, creates the recommend
 * service and runs the parent's onCreate, then puts the previous notifier back. onCreateView keeps
 * the parent's view or inflates a layout. onViewCreated fires the notifier, which calls
 * onViewChanged to look up the game views, attach six click listeners and call initViewLists.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.net.api.GameApiFactory;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RecommendHomeFragment_ extends RecommendHomeFragment
  implements HasViews, OnViewChangedListener
{
  /**
   * Null until onCreateView returns; findViewById, and so every lookup in onViewChanged, depends
   * on it.
   */
  private View rootView;
  /**
   * Holds only this fragment's listener, so notifying it in onViewCreated reaches onViewChanged
   * here and nothing registered elsewhere.
   */
  private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

  @Override
  public final void onViewChanged(HasViews hasViews)
  {
    // Each lookup goes through this fragment's findViewById, so an id absent from the layout
    // leaves its field null.
    this.gameIcon6 = ((ImageView)hasViews.findViewById(2131559263));
    this.gameIcon1 = ((ImageView)hasViews.findViewById(2131559248));
    this.gameName6 = ((TextView)hasViews.findViewById(2131559264));
    this.loadingImage = ((ImageView)hasViews.findViewById(2131559265));
    this.gameName5 = ((TextView)hasViews.findViewById(2131559261));
    this.gameIcon5 = ((ImageView)hasViews.findViewById(2131559260));
    this.gameName1 = ((TextView)hasViews.findViewById(2131559249));
    this.gameName2 = ((TextView)hasViews.findViewById(2131559252));
    this.gameIcon4 = ((ImageView)hasViews.findViewById(2131559257));
    this.gameIcon3 = ((ImageView)hasViews.findViewById(2131559254));
    this.gameListLayout = ((LinearLayout)hasViews.findViewById(2131558793));
    this.rootLayout = ((RelativeLayout)hasViews.findViewById(2131558839));
    this.gameIcon2 = ((ImageView)hasViews.findViewById(2131559251));
    this.gameName3 = ((TextView)hasViews.findViewById(2131559255));
    this.gameName4 = ((TextView)hasViews.findViewById(2131559258));
    View view1 = hasViews.findViewById(2131559247);
    // Views missing from the layout get no listener; the null checks skip them instead of failing.
    if (view1 != null)
      view1.setOnClickListener(new HomeLoadMoreClickListener(this));
    View view2 = hasViews.findViewById(2131559253);
    if (view2 != null)
      view2.setOnClickListener(new RecommendHomeFragmentClickListener(this));
    View view3 = hasViews.findViewById(2131559262);
    if (view3 != null)
      view3.setOnClickListener(new HomeRetryClickListener(this));
    View view4 = hasViews.findViewById(2131559256);
    if (view4 != null)
      view4.setOnClickListener(new HomeRefreshClickListener(this));
    View view5 = hasViews.findViewById(2131559250);
    if (view5 != null)
      view5.setOnClickListener(new HomeMoreClickListener(this));
    View view6 = hasViews.findViewById(2131559259);
    if (view6 != null)
      view6.setOnClickListener(new HomeCheckClickListener(this));
    // Called last, after every view field above has been assigned.
    initViewLists();
  }

  @Override
  public final View findViewById(int id)
  {
    // Before onCreateView has produced a view, lookups return null instead of throwing.
    if (this.rootView == null)
      return null;
    return this.rootView.findViewById(id);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    // Registration must follow this swap so it lands on viewInjector. Putting the previous
    // notifier back afterwards keeps the swap confined to this call.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Set before super.onCreate, so the service is already available while the parent's onCreate
    // runs.
    this.recommendService = GameApiFactory.newInstance(getActivity());
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    // When the parent supplies no view, a fixed layout is inflated without attaching it to
    // container, because the framework adds the returned view itself.
    if (this.rootView == null)
      this.rootView = inflater.inflate(2130903192, container, false);
    return this.rootView;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Notifying after super.onViewCreated means the parent finishes its own setup before the
    // fields and listeners are bound.
    this.viewInjector.notifyViewChanged(this);
  }
}
