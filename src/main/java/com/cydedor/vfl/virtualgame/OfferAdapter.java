/*
 * Backs a vertical offer list of match rows, expandable special-odd rows, round sections,
 * navigation rows and a header row holding a nested horizontal round list, choosing the layout
 * from each item's type. Tapping a match row inserts or removes its special-odd child rows
 * directly in the backing list, so later positions shift. Odd taps toggle bets through the shared
 * controller, gated on the event's round against roundId. addOfferEvents swaps the whole content,
 * and setRoundId and setSeasonId reach the header adapter on its next bind.
 */
package com.cydedor.vfl.virtualgame;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.vfl.Event;
import com.cydedor.backend.domain.vfl.EventOfferOdd;
import com.cydedor.backend.domain.vfl.EventStatus;
import com.cydedor.backend.domain.vfl.Participant;
import com.cydedor.vfl.OfferListItem;
import com.cydedor.vfl.VFLController;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferHolderItem> {

  /**
   * Stored as given by the constructor; expand, collapse and addOfferEvents change it in place.
   */
  private List<OfferListItem> offerItems;
  /**
   * Current round, used to block bets on earlier rounds and passed down to HeaderAdapter.
   */
  protected int roundId;
  private VFLController controller;
  protected long seasonId;

  public OfferAdapter(List<OfferListItem> events) {
    this.offerItems = events;
    controller = VFLController.getInstance();

  }

  public void setRoundId(int roundId) {

    this.roundId = roundId;
  }

  public void setSeasonId(long seasonId) {
    this.seasonId = seasonId;
  }


  @Override
  public OfferHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {

    View view = null;
    OfferHolderItem offerHolderItem = null;
    // getOfferLayout is protected, so a subclass can swap the match-row layout while keeping the
    // other types.
    if(viewType == OfferListItem.OFFER_ITEM) {
      view= getOfferLayout(parent);
    }
    if(viewType == OfferListItem.SPECIAL_OFFER_ITEM) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.special_offer_item_vfl_content, parent, false);
    }

    // header row holding the horizontal list of rounds
    if(viewType == OfferListItem.HEADER_ITEM) {

      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_offer_list_item, parent, false);

      // Only the layout manager is set here; the HeaderAdapter is attached on the first bind.
      RecyclerView list = (RecyclerView) view.findViewById(R.id.list);
      RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false);
      list.setNestedScrollingEnabled(false);
      list.setLayoutManager(layoutManager);

    }

    if(viewType == OfferListItem.SECTION_ITEM) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.round_number_item, parent, false);
    }

    if(viewType == OfferListItem.NAVIGATION_ITEM) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.navigation_item_vfl, parent, false);
    }

    offerHolderItem = new OfferHolderItem(view);
    return offerHolderItem;
  }

  protected View getOfferLayout(ViewGroup parent) {
    return LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_item_vfl_anim, parent, false);
  }


  @Override
  public void onBindViewHolder(final OfferHolderItem holder, int position) {
    final OfferListItem offerItem = offerItems.get(position);

    if(getItemViewType(position) == OfferListItem.OFFER_ITEM) {


    bindOfferItem(offerItem, holder, position);
    // The position is read when the click happens, not the bound position, because expanding or
    // collapsing other rows shifts it; both helpers ignore -1.
    holder.itemView.setOnClickListener(view -> {

      if(offerItem.isExpanded()) {
        collapseItem(holder.getAdapterPosition());
      } else {
        expandItem(holder.getAdapterPosition());
      }

    });
    }



    if(getItemViewType(position) == OfferListItem.NAVIGATION_ITEM) {
        bindNavigationView(holder, offerItem, position);
    }

    if(getItemViewType(position) == OfferListItem.SECTION_ITEM) {
      holder.roundName.setText(offerItem.roundId + ". " + holder.itemView.getContext().getString(R.string.round));
    }

    if(getItemViewType(position) == OfferListItem.HEADER_ITEM) {

      // A recycled header row keeps its HeaderAdapter and only receives the new item.
      if(holder.list.getAdapter() == null) {
        HeaderAdapter headerAdapter = new HeaderAdapter(offerItem);
        holder.list.setAdapter(headerAdapter);
      } else {
        ((HeaderAdapter)holder.list.getAdapter()).updateItem(offerItem);
      }

      // Runs 100 ms later rather than during bind, using the round id directly as the adapter
      // position, so round 5 scrolls to index 5.
      holder.list.postDelayed(new Runnable() {
        @Override
        public void run() {
          holder.list.scrollToPosition(offerItem.roundId);
        }
      }, 100);

      ((HeaderAdapter)holder.list.getAdapter()).setRoundId(roundId);
      ((HeaderAdapter)holder.list.getAdapter()).setSeasonId(seasonId);
    }
    if(getItemViewType(position) == OfferListItem.SPECIAL_OFFER_ITEM) {

      OfferListItem.SpecialOfferItem childItem = offerItem.specialOdd;

      // First pass hides every slot, then sets the selection state and click handler for each slot
      // that has an odd.
      for(int i=0; i<holder.quotaLayouts.length; i++) {
        holder.quotaLayouts[i].setVisibility(View.GONE);

        final int finalI = i;
        if(i<childItem.eventOffer.size()) {

          if(controller.isBetSelected(offerItem.event, childItem.eventOffer.get(finalI))) {
            holder.quotaLayouts[i].setSelected(true);
          } else {
            holder.quotaLayouts[i].setSelected(false);
          }

          holder.quotaLayouts[i].setOnClickListener(v -> {
              // Special odds can be toggled only while the event is NOT_STARTED.
              if(offerItem.event.getStatus().equals(EventStatus.NOT_STARTED)) {

                if(controller.isBetSelected(offerItem.event, childItem.eventOffer.get(finalI))) {
                  controller.deselectBet(offerItem.event, childItem.eventOffer.get(finalI));
                  v.setSelected(false);
                } else {
                  controller.selectBet(offerItem.event, childItem.eventOffer.get(finalI));
                  v.setSelected(true);

                }
              }
            });
        }
      }

      holder.betGroup.setText(childItem.group.getName());

      // Second pass shows and fills the slots that have an odd, with two decimals, so 1.5 shows as
      // 1.50, and colours the value through the offer item.
      for(int i=0; i<childItem.eventOffer.size(); i++) {
        if(i < holder.quotaLayouts.length) {

          EventOfferOdd odd = childItem.eventOffer.get(i);

          holder.quotaLayouts[i].setVisibility(View.VISIBLE);
          holder.quotaNames[i].setText(odd.getBetEvent().getName());

          holder.quotaValues[i].setText(String.format("%.2f", odd.getValue()));
          holder.quotaValues[i].setVisibility(View.VISIBLE);

          offerItem.oddColorStatus(odd, holder.quotaValues[i]);
        }
      }

      // Pads the last row of three with blank slots whose values are invisible: with 4 odds, rest
      // is 1 and blanks fill slots 4 and 5, and with 5 odds, rest is 2 and one blank fills slot 5.
      int oddCount = childItem.eventOffer.size();

      int rest = (oddCount)%3;

      if(oddCount < 3) {
        rest = 3 - oddCount;
      }

      if(rest>0) {
        if(oddCount <= holder.quotaLayouts.length) {

          for (int i = 0; i < 3 - rest; i++) {
            Log.d("Layout", " position " + (oddCount + i) + " ");
            holder.quotaLayouts[oddCount + i].setVisibility(View.VISIBLE);
            holder.quotaNames[oddCount + i].setText("");
            holder.quotaValues[oddCount + i].setText("");
            holder.quotaValues[oddCount + i].setVisibility(View.INVISIBLE);
          }
        }
      }
    }

  }

  /**
   * Empty hook, so navigation rows show their layout as inflated unless a subclass overrides this.
   */
  protected void bindNavigationView(OfferHolderItem offerHolderItem, OfferListItem offerItem, int position) {

  }

  /**
   * Fills a match row with the first two participants, the start time and the primary odds 1, 2
   * and 3 in odd1, oddX and odd2. The selection is cleared and then set again from the controller,
   * because holders are recycled.
   */
  protected void bindOfferItem(OfferListItem offerItem, OfferHolderItem holder, int position) {


    Event event = offerItem.event;

    List<Participant> participants = event.getParticipants();

    holder.text1.setText(participants.get(0).getName());
    holder.text2.setText(participants.get(1).getName());

    holder.time.setText(Constants.eHourMinute.format(event.getStartTime()));

    offerItem.printOdd(holder.odd1, 1);
    offerItem.printOdd(holder.oddX, 2);
    offerItem.printOdd(holder.odd2, 3);

    holder.odd1.setSelected(false);
    holder.oddX.setSelected(false);
    holder.odd2.setSelected(false);

    if(controller.isBetSelected(offerItem.event, offerItem.getPrimaryOdd(1))) {
      holder.odd1.setSelected(true);
    }
    if(controller.isBetSelected(offerItem.event, offerItem.getPrimaryOdd(2))) {
      holder.oddX.setSelected(true);
    }
    if(controller.isBetSelected(offerItem.event, offerItem.getPrimaryOdd(3))) {
      holder.odd2.setSelected(true);
    }

    holder.odd1.setOnClickListener(v -> {
      // For an event in an earlier round, odd1 shows an error, while oddX and odd2 apply the same
      // round test but ignore the tap silently.
      if (offerItem.event.getRoundId() < roundId) {
        controller.showMessage(R.string.error_odd_in_past);
      } else {

        if(controller.isBetSelected(offerItem.event, offerItem.getPrimaryOdd(1))) {
          controller.deselectBet(offerItem.event, offerItem.getPrimaryOdd(1));
          v.setSelected(false);
        } else {
          controller.selectBet(offerItem.event, offerItem.getPrimaryOdd(1));
          v.setSelected(true);

        }
      }
    });
    holder.oddX.setOnClickListener(v -> {
      if (offerItem.event.getRoundId() >= roundId) {

        if(controller.isBetSelected(offerItem.event, offerItem.getPrimaryOdd(2))) {
          controller.deselectBet(offerItem.event, offerItem.getPrimaryOdd(2));
          v.setSelected(false);
        } else {
          controller.selectBet(offerItem.event, offerItem.getPrimaryOdd(2));
          v.setSelected(true);

        }
      }
    });

    holder.odd2.setOnClickListener(v -> {
      if (offerItem.event.getRoundId() >= roundId) {
        if(controller.isBetSelected(offerItem.event, offerItem.getPrimaryOdd(3))) {
          controller.deselectBet(offerItem.event, offerItem.getPrimaryOdd(3));
          v.setSelected(false);
        } else {
          controller.selectBet(offerItem.event, offerItem.getPrimaryOdd(3));
          v.setSelected(true);

        }
      }
    });

    // Shows the total minus the three primary odds minus one, so 10 odds show "(6)".
    holder.restOfOdds.setText("(" + (offerItem.event.getOdds().size() - 1 - 3) +")");
  }

  /**
   * Removes the children from the end backwards at position + i + 1, so the earlier indices stay
   * valid; it relies on the children sitting directly after the parent, as expandItem placed them.
   */
  private void collapseItem(int position) {
    if(position != -1 ) {
      OfferListItem parentItem = offerItems.get(position);
      parentItem.setExpanded(false);
      List<OfferListItem.SpecialOfferItem> childItemList = parentItem.getChildItems();

      for (int i = childItemList.size() - 1; i >= 0; i--) {
        offerItems.remove(position + i + 1);
      }

      notifyItemRangeRemoved(position + 1, childItemList.size());

    }
  }

  /**
   * Wraps each special odd in a new SPECIAL_OFFER_ITEM that shares the parent's event and inserts
   * it right after the parent; a parent at 3 with two children fills 4 and 5 and notifies a range
   * of 2 starting at 4.
   */
  private void expandItem(int position) {
    if(position != -1) {
      OfferListItem parentItem = offerItems.get(position);
      parentItem.setExpanded(true);

      List<OfferListItem.SpecialOfferItem> childItemList = parentItem.getChildItems();

      for (int i = 0; i < childItemList.size(); i++) {
        OfferListItem childItem = new OfferListItem(OfferListItem.SPECIAL_OFFER_ITEM);
        childItem.specialOdd = childItemList.get(i);
        childItem.event = parentItem.event;
        offerItems.add(position + 1 + i, childItem);
      }

      notifyItemRangeInserted(position + 1, childItemList.size());

    }

  }

  @Override
  public int getItemCount() {
    return offerItems.size();
  }

  @Override
  public int getItemViewType(int position) {
    return offerItems.get(position).type;
  }

  /**
   * Either branch leaves the list holding exactly the given events, so child rows from expanded
   * items are dropped along with everything else.
   */
  public void addOfferEvents(List<OfferListItem> events) {
    if(offerItems.size() == 0) {
        offerItems.addAll(events);
        notifyDataSetChanged();
    } else {
      offerItems.clear();
      offerItems.addAll(events);
      notifyDataSetChanged();
    }
  }





}
