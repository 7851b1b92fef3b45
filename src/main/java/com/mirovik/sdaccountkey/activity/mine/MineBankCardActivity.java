/*
 * Lists the user's bank cards and opens wallet web pages in CommonHtmlContainerActivity_.
 * loadCards sets up the action bar, creates an empty cards list, shows a loading dialog and asks
 * cardLoader for the cards through BankCardCallback. updateEmptyState shows either the empty image
 * or the title and list, depending on cards. The password-manager, payment-record and add-card
 * actions each log an event and open a fixed URL, and tapping a card opens its limit page with its
 * bind id.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.common.CommonHtmlContainerActivity_;
import com.mirovik.sdaccountkey.core.model.BankCard;
import com.mirovik.sdaccountkey.core.net.service.BankCardLoader;

import java.util.ArrayList;
import java.util.List;

public class MineBankCardActivity extends BaseActivity
implements AdapterView.OnItemClickListener{
	
	private static final String TAG = MineBankCardActivity.class
			.getSimpleName();

	protected ImageView emptyImage;

	protected TextView contentTitle;

	protected ListView listView;

	BankCardLoader cardLoader;

	BankCardAdapter adapter;

	/**
	 * Null until loadCards replaces it with an empty list; updateEmptyState treats null and empty
	 * alike.
	 */
	protected List cards = null;

	ImageLoader imageLoader = ImageLoader.getInstance();
	String query = "";

	/**
	 * 处理空白页
	 */
	final void updateEmptyState() {
		if (cards != null && cards.size() > 0) {
			emptyImage.setVisibility(View.GONE);
			contentTitle.setVisibility(View.VISIBLE);
			listView.setVisibility(View.VISIBLE);
		} else {
			emptyImage.setVisibility(View.VISIBLE);
			contentTitle.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
		}
		// Runs in both branches, so the adapter is refreshed even while the list is hidden;
		// adapter must already be set.
		adapter.notifyDataSetChanged();
	}

	/**
	 * 访问密码管理
	 */
	void openPasswordManager() {
		AkApplication.getDbHelper().addEvent("", "");

		// Every wallet page here uses the same messageType and displayMode values and differs only
		// by URL.
		CommonHtmlContainerActivity_
					.intentFor(MineBankCardActivity.this)
					.messageType(293).displayMode(2)
					.url("https://wallet.example/enter.aspx?target=/gbank/PasswordManager.aspx").title("").start();
	}

	/**
	 * 支付记录
	 */
	void openPaymentRecord() {
		
		AkApplication.getDbHelper().addEvent("", "");

		CommonHtmlContainerActivity_
				.intentFor(MineBankCardActivity.this).messageType(293).displayMode(2)
				.url("https://wallet.example/enter.aspx?target=/transfer/PaymentRecord.aspx").title("").start();
	}

	/**
	 * 添加银行卡
	 */
	void openAddCard() {
		
		AkApplication.getDbHelper().addEvent("", "点击添加银行卡");

		CommonHtmlContainerActivity_
				.intentFor(MineBankCardActivity.this).messageType(293).displayMode(2)
				.url("https://wallet.example/enter.aspx?target=/gbank/CardList.aspx").title("").start();

	}

	
	/**
	 * Must run after view binding, since it sets listView's item click listener; the binding
	 * subclass calls it from onViewChanged.
	 */
	protected void loadCards() {
		initBackOfActionBar();
		initTitleOfActionBar("");
		
		cards = new ArrayList();
		showDialogLoading(this.getString(2131623951));
		requestCards();
		listView.setOnItemClickListener(this);
	}

	protected void requestCards() {
		// Each call makes a new callback that holds this activity.
		cardLoader.load(new BankCardCallback(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Both the adapter and the card are null-checked, so a tap with nothing to show does
		// nothing.
		if (adapter != null) {
			BankCard bankCard = adapter.getCard(position);
			if (bankCard != null) {
				
				AkApplication.getDbHelper().addEvent("", "进入银行卡详情");
				
				// Unlike the other URLs, the target path here is percent-encoded (%2f for /), and
				// the bind id is appended as is, so a bind id of 123 ends the URL with
				// &BindID=123.
				String url = "https://wallet.example/enter.aspx?target=%2fgbank%2fCardLimitInfo.aspx&BindID="
						+ bankCard.getBindId();

				CommonHtmlContainerActivity_
						.intentFor(MineBankCardActivity.this).messageType(293).displayMode(2)
						.url(url).title("").start();
			}
		}

	}
	
}
