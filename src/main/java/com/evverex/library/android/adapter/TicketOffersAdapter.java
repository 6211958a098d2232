/*
 * Renders ticket offers as list rows with an optional title, price, HTML description and purchase
 * link, and hides each section when its field is null or empty. Rows are recycled through a
 * ViewHolder stored in the view tag, so every branch sets visibility explicitly to undo what a
 * previous offer left behind. Tapping the purchase link opens the offer's link with an ACTION_VIEW
 * intent through the adapter's Context, next to an icon chosen from the link type.
 */
package com.evverex.library.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evverex.carbonhouseapi.android.model.EventTicketOffer;
import com.evverex.library.android.R;

import java.util.ArrayList;

public class TicketOffersAdapter extends BaseAdapter {
	private LayoutInflater inflater;	
	private ArrayList<EventTicketOffer> offers;
	private ViewHolder holder;
	private Context context;

	public TicketOffersAdapter(Context context, ArrayList<EventTicketOffer> offers) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		setTicketOffers(offers);
	}

	/**
	 * The list is replaced without notifying the adapter, so the caller must trigger the refresh.
	 */
	public void setTicketOffers(ArrayList<EventTicketOffer> offers) {
		this.offers = offers;
		// Make sure we always have something to return in getCount() and getItem()
		if (this.offers == null) {
			this.offers = new ArrayList<EventTicketOffer>();
		}
	}

	@Override
	public int getCount() {
		return offers.size();
	}

	@Override
	public EventTicketOffer getItem(int position) {
		return this.offers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
        final EventTicketOffer offer = getItem(position);
        View v = convertView;
        
        if (v == null) {
			v = inflater.inflate(R.layout.ticket_offer_list_item, viewGroup, false);
			holder = new ViewHolder();
			holder.headerHr = v.findViewById(R.id.ticket_header_hr);
			holder.purchaseHr = v.findViewById(R.id.ticket_purchase_hr);
			holder.ticketDescription = (TextView) v.findViewById(R.id.ticket_description);
			holder.ticketPrices = (TextView) v.findViewById(R.id.ticket_price);
			holder.ticketTitle = (TextView) v.findViewById(R.id.ticket_title);
			holder.ticketPurchase = (TextView) v.findViewById(R.id.ticket_purchase_link);
	        v.setTag(holder);
        } else {
        	holder = (ViewHolder) v.getTag();
        }

        // An empty title and a null title are treated the same: the view is hidden.
        if (offer.title != null && !offer.title.isEmpty()) {
        	holder.ticketTitle.setVisibility(View.VISIBLE);
        	holder.ticketTitle.setText(offer.title);
        } else {
        	holder.ticketTitle.setVisibility(View.GONE);
        }
        
        if (offer.price != null && !offer.price.isEmpty()) {
        	holder.ticketPrices.setVisibility(View.VISIBLE);
        	holder.ticketPrices.setText(offer.price);
        } else {
        	holder.ticketPrices.setVisibility(View.GONE);
        }
        
        if (offer.description != null && !offer.description.isEmpty()) {
        	// Replace non-breaking spaces with plain spaces
        	String desc = offer.description.replace("\u00a0", " ");

        	// The header rule is shown only together with a description.
        	holder.headerHr.setVisibility(View.VISIBLE);
        	holder.ticketDescription.setVisibility(View.VISIBLE);
        	// The description is parsed as HTML, Linkify then adds link spans for addresses and
        	// numbers it finds in the text, and LinkMovementMethod makes those spans respond to
        	// taps.
        	holder.ticketDescription.setText(Html.fromHtml(desc));
        	Linkify.addLinks(holder.ticketDescription, Linkify.ALL);
        	holder.ticketDescription.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
        	holder.headerHr.setVisibility(View.GONE);
        	holder.ticketDescription.setVisibility(View.GONE);
        }

        if (offer.link != null && !offer.link.isEmpty()) {
        	holder.purchaseHr.setVisibility(View.VISIBLE);
        	holder.ticketPurchase.setVisibility(View.VISIBLE);
        	// The icon goes at the right end. A link type other than phone or web gives 0, which
        	// shows no icon.
        	holder.ticketPurchase.setCompoundDrawablesWithIntrinsicBounds(0, 0, getIconIdForLink(offer.linkType), 0);
        	holder.ticketPurchase.setText(offer.linkLabel);
        	// The listener captures this row's offer and is replaced on every bind, so a recycled
        	// row opens only its current offer's link.
        	holder.ticketPurchase.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse(offer.link));
					context.startActivity(i);
				}
			});
        } else {
        	holder.purchaseHr.setVisibility(View.GONE);
        	holder.ticketPurchase.setVisibility(View.GONE);
        	// Clearing the listener stops a hidden, recycled purchase view from keeping the
        	// previous offer's link.
        	holder.ticketPurchase.setOnClickListener(null);
        }

        return v;
	}
	
	/**
	 * Maps a link type to its icon, ignoring case: "PHONE" gives the phone icon, "Web" gives the
	 * link icon, and anything else, null included, gives 0.
	 */
	private int getIconIdForLink(String linkType) {
		if ("phone".equalsIgnoreCase(linkType)) {
			return R.drawable.ic_list_phone;
		}
		else if ("web".equalsIgnoreCase(linkType)) {
			return R.drawable.ic_list_link;
		}
		
		return 0;
	}
	
	class ViewHolder {
		public View headerHr;
		public View purchaseHr;
		public TextView ticketDescription;
		public TextView ticketPrices;
		public TextView ticketTitle;
		public TextView ticketPurchase;
	} 
}
