/*
 * Feeds an ExpandableListView with one group per live sport, plus a final group of upcoming
 * matches. Live-match rows carry score breakdowns and tappable odds buttons, and upcoming-match
 * rows show a countdown. The fragment supplies the sport-to-matches map, the sorted upcoming list
 * and a sport array, through either the constructor or refresh. Group positions index that array,
 * and the last position stands for the upcoming group. Odds buttons read ticket selection and
 * changed-quota state from MainLiveActivity and report back only through EventBus events, then
 * call notifyDataSetChanged so every row is rebuilt.
 */
package com.cydedor.live.fragments.offer;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.backend.domain.live.LiveMatch;
import com.cydedor.backend.domain.live.NextMatch;
import com.cydedor.backend.domain.live.Odd;
import com.cydedor.backend.domain.live.Subgame;
import com.cydedor.live.MainLiveActivity;
import com.cydedor.live.events.AddMatchOnTicketEvent;
import com.cydedor.live.events.RemoveMatchFromTicket;
import com.cydedor.live.events.SetCurrentLiveMatchEvent;
import com.cydedor.util.LayoutUtils;
import com.cydedor.util.Sport;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import org.greenrobot.eventbus.EventBus;

public class LiveOfferAdapter extends BaseExpandableListAdapter {

    private MainLiveActivity activity;
    /**
     * Live matches keyed by sport; the size of this map fixes how many sport groups exist.
     */
    private HashMap<Sport, ArrayList<LiveMatch>> liveOffer;
    /**
     * Upcoming matches shown as children of the last group, in the order given; the fragment
     * passes them sorted by start time.
     */
    private ArrayList<NextMatch> data = new ArrayList<>();
    /**
     * Maps a group position to a key of liveOffer, so it is expected to hold exactly the map's
     * keys for positions 0 to size-1 to resolve.
     */
    private Sport[] liveSports;


    public LiveOfferAdapter(MainLiveActivity _activity, HashMap<Sport, ArrayList<LiveMatch>> liveOffer, ArrayList<NextMatch> data, Sport[] liveSports) {
        activity = _activity;
        this.liveOffer = liveOffer;
        this.data = data;
        this.liveSports = liveSports;

        Log.i(LiveOfferAdapter.class.getSimpleName(), "Offer size: " + getGroupCount());
    }


    /**
     * Swaps in new data without notifying the list, so the caller must call notifyDataSetChanged
     * afterwards, as the fragment does.
     */
    public void refresh(HashMap<Sport, ArrayList<LiveMatch>> liveOffer, ArrayList<NextMatch> data, Sport[] liveSports){
        this.liveOffer = liveOffer;
        this.data = data;
        this.liveSports = liveSports;
        Log.i(LiveOfferAdapter.class.getSimpleName(), "Offer size: " + getGroupCount());
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getGroupCount() {
        // With three sports, groups 0 to 2 are sports and group 3 holds upcoming matches; an empty
        // map still yields that one upcoming group.
        return liveOffer.size() + 1; // +1 for next events
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The last position is the upcoming group; every other position is looked up in liveOffer
        // through liveSports.
        if(groupPosition == getGroupCount() -1){
            return data.size();
        }else {
            return liveOffer.get(liveSports[groupPosition]).size();
        }

    }

    @Override
    public Object getGroup(int groupPosition) {

        // Returns a String for the upcoming group but a Sport otherwise, and getGroupView relies
        // on that difference to tell the two apart.
        if(groupPosition == getGroupCount()-1){
            return activity.getResources().getString(R.string.next_events);
        }else{
            return liveSports[groupPosition];
        }

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        if(groupPosition == getGroupCount() -1){
            return data.get(childPosition);
        }else{
            return liveOffer.get(liveSports[groupPosition]).get(childPosition);
        }

    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @SuppressLint("ResourceType")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        View v = convertView;

        Sport category = null;
        String name = parent.getContext().getResources().getString(R.string.next_events);
        // For the upcoming group the cast throws ClassCastException, which is swallowed. That
        // leaves name as the next-events string and category as null.
        try{
            category = (Sport) getGroup(groupPosition);
            if (category.equals(Sport.VOLLEYBALL)) {
                name = Sport.HANDBALL.toString(activity);
            } else if (category.equals(Sport.HANDBALL)) {
                name = Sport.VOLLEYBALL.toString(activity);
            } else {
                name = category.toString(activity);
            }
        }catch(ClassCastException ce){

        }


        // Group rows reuse convertView when one is offered, unlike child rows.
        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(parent.getContext());
            v = vi.inflate(R.layout.live_offer_group, null);
        }
        TextView title;
        title = v.findViewById(R.id.sport_name);

        int events = getChildrenCount(groupPosition);

        // Sport groups show a count such as "Tennis - 3" followed by the single or multiple event
        // string, chosen by whether the count is 1; the upcoming group shows its name alone.
        title.setText(groupPosition != getGroupCount() -1 ?
                (name + " - " + events + (events == 1 ? activity.getString(R.string.single_event) : activity.getString(R.string.multiple_event))) : name);

        // Expanded groups get the pressed background with black text, and collapsed ones the
        // normal background with white text.
        if (isExpanded) {

            v.setBackgroundResource(R.drawable.live_offer_group_background_pressed);

            title.setTextColor(Color.BLACK);
        } else {
            v.setBackgroundResource(R.drawable.live_offer_group_background);

            title.setTextColor(Color.WHITE);
        }

        ImageView icon = (ImageView) v.findViewById(R.id.logo);

        // Cleared first so a recycled view does not keep the previous group's logo.
        icon.setImageDrawable(null);

        // The drawable is looked up by reflection, so the lowercased enum name must match a field
        // of R.drawable. A missing field throws and is caught below, and so does the null category
        // of the upcoming group; either way the icon collapses to zero width.
        try {

            if (category.equals(Sport.VOLLEYBALL)) {
                category = Sport.HANDBALL;
            } else if(category.equals(Sport.HANDBALL)) {
                category = Sport.VOLLEYBALL;
            }

            ImageLoader imageLoader = ImageLoader.getInstance();
            String imageUrl = "drawable://" + R.drawable.class.getField(category.name().toLowerCase()).getInt(null);
            imageLoader.displayImage(imageUrl, icon);

            ViewGroup.LayoutParams params = icon.getLayoutParams();
            params.width = LayoutUtils.dp2px(activity.getResources(), 40);
            icon.setLayoutParams(params);
        } catch (Exception e) {
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            params.width = 0;
            icon.setLayoutParams(params);
        }

        return v;
    }


    @SuppressLint("ResourceType")
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final View v;

        // Map from a match to those of its subgames whose quota moved; it is used to tint buttons
        // up or down.
        HashMap<LiveMatch, ArrayList<Subgame>> changedQuotas = activity.getChangedQuotas(); //DownUpAnimation

        LayoutInflater vi = LayoutInflater.from(parent.getContext());


        final Object object = getChild(groupPosition, childPosition);
        if (object instanceof LiveMatch) {
            final LiveMatch child = (LiveMatch) object;

            // A fresh row is inflated on every call and convertView is ignored, so nothing from an
            // earlier row carries over.
            v = vi.inflate(R.layout.live_offer_single_data, null);

            TextView time = (TextView) v.findViewById(com.cydedor.common.R.id.time);
            // The minute shows as, for example, 37' and stays empty when unknown.
            String t = child.getMinute() != null ? child.getMinute().toString() + "'" : "";
            time.setText(t);


            TextView home = (TextView) v.findViewById(com.cydedor.common.R.id.home);
            home.setText(child.getHome());

            TextView visitor = (TextView) v.findViewById(R.id.visitor);
            visitor.setText(child.getVisitor());

            // Both backgrounds are reset before the server marker is applied: value 1 marks the
            // home view and value 2 the visitor view.
            home.setBackgroundColor(0);
            visitor.setBackgroundColor(0);

            if (child.getServer() != null) {
                if (child.getServer() == 1) {
                    home.setBackgroundResource(R.drawable.server_live_transparent);
                } else if (child.getServer() == 2) {
                    visitor.setBackgroundResource(R.drawable.server_live_transparent);
                }
            }

            String result = child.getResult();
            String resultParts = child.getResultParts();

            Spanned parts = null;
            Spanned homeParts = null;
            Spanned visitorParts = null;
            TextView partsr = (TextView) v.findViewById(R.id.parts);
            TextView homePartsr = (TextView) v.findViewById(R.id.home_parts);
            TextView visitorPartsr = (TextView) v.findViewById(R.id.visitor_parts);
            String t1 = "";
            String t2 = "";
            String t3 = "";
            int round = 1;
            if (resultParts != null) {
                // StringTokenizer treats space and hyphen each as a delimiter, so "6:4 - 3:6"
                // gives the tokens "6:4" and "3:6". Each token becomes one column: t1 takes the
                // round number, t2 the home score and t3 the visitor score, spaced with &nbsp
                // entities for HTML rendering.
                StringTokenizer roundsToken = new StringTokenizer(resultParts, " - ");
                while (roundsToken.hasMoreTokens()) {
                    // Each token needs a colon so that split yields the home and visitor parts.
                    String[] roundResultToken = roundsToken.nextToken().split(":");
                    // Single-digit scores get an extra &nbsp so the header, home and visitor rows
                    // line up in columns.
                    t1 += " &nbsp " + round++ + " &nbsp ";
                    t2 += " &nbsp " + roundResultToken[0] + (roundResultToken[0].length() == 1 ? " &nbsp " : "");
                    t3 += " &nbsp " + roundResultToken[1] + (roundResultToken[1].length() == 1 ? " &nbsp " : "");
                }
            }

            // A current game score such as "30:15" is put in front as an extra column headed G.
            if (child.getResultGame() != null) {
                String[] gameResultToken = child.getResultGame().split(":");
                t1 = "G &nbsp " + t1;
                t2 = gameResultToken[0] + (gameResultToken[0].length() == 1 ? " &nbsp " : "") + t2;
                t3 = gameResultToken[1] + (gameResultToken[1].length() == 1 ? " &nbsp " : "") + t3;
            }


            // The three rows become Spanned text only when an overall result exists; otherwise all
            // three views get null and show nothing. The result is appended as a gold column
            // headed R.
            if (result != null) {
                String[] resultToken = result.split(":");
                // Html.fromHtml with a flags argument exists from API 24 (N); older devices use
                // the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    parts = Html.fromHtml("<font color'#FFFFFF'>" + t1 + "</font>" + "<font color='#E8B500'>&nbsp R &nbsp</font>", Html.FROM_HTML_MODE_LEGACY);
                    homeParts = Html.fromHtml("<font color'#FFFFFF'>" + t2 + "</font><font color='#E8B500'>" + (resultToken[0].length() <= 2 ? " &nbsp " : "") + resultToken[0] + (resultToken[0].length() == 1 ? "&nbsp " : "") + " </font>", Html.FROM_HTML_MODE_LEGACY);
                    visitorParts = Html.fromHtml("<font color'#FFFFFF'>" + t3 + "</font><font color='#E8B500'>" + (resultToken[0].length() <= 2 ? " &nbsp " : "") + resultToken[1] + (resultToken[1].length() == 1 ? "&nbsp " : "") + " </font>", Html.FROM_HTML_MODE_LEGACY);

                } else {
                    parts = Html.fromHtml("<font color'#FFFFFF'>" + t1 + "</font>" + "<font color='#E8B500'>&nbsp R &nbsp</font>");
                    homeParts = Html.fromHtml("<font color'#FFFFFF'>" + t2 + "</font><font color='#E8B500'>" + (resultToken[0].length() <= 2 ? " &nbsp " : "") + resultToken[0] + (resultToken[0].length() == 1 ? "&nbsp " : "") + " </font>");
                    visitorParts = Html.fromHtml("<font color'#FFFFFF'>" + t3 + "</font><font color='#E8B500'>" + (resultToken[0].length() <= 2 ? " &nbsp " : "") + resultToken[1] + (resultToken[1].length() == 1 ? "&nbsp " : "") + " </font>");
                }
            }

            partsr.setText(parts);
            homePartsr.setText(homeParts);
            visitorPartsr.setText(visitorParts);

            ImageView icon = (ImageView) v.findViewById(com.cydedor.common.R.id.icon);
            // A live stream, shown with the TV icon, takes precedence over play-by-play, shown
            // with the field icon.
            if (child.getLiveStreamId() != null) {
                icon.setImageResource(R.drawable.ic_tv);
            } else if (child.getPlayByPlayId() != null) {
                icon.setImageResource(R.drawable.ic_field);
            } else {
                icon.setImageResource(android.R.color.transparent);
            }

            final LinearLayout quotaHolder = (LinearLayout) v.findViewById(R.id.quota_holder);
            quotaHolder.removeAllViews();
            TextView param = null;
            // Only the first odd group is rendered, and its param gets its own centred label.
            if (child.getOdds().size() > 0 && child.getOdds().get(0).getParam() != null) {
                param = (TextView) vi.inflate(R.layout.param_layout, null);
                param.setText(child.getOdds().get(0).getParam());
                param.setLayoutParams(Constants.lparams);
                param.setGravity(Gravity.CENTER);
            }

            // Tapping anywhere on the row posts SetCurrentLiveMatchEvent for this match.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new SetCurrentLiveMatchEvent(child));
                }
            });

            // Number of odd groups for the match, also shown as "(n)" in quota_num.
            int sgNumber = child.getOdds().size();

            if (sgNumber != 0) {
                TextView game_name = (TextView) v.findViewById(R.id.game_name);
                game_name.setText(child.getOdds().get(0).getName());

                View temp;
                int count = 0;
                // One quota_layout, a name label plus a button, is inflated for each subgame of
                // the first odd group.
                for (final Subgame s : child.getOdds().get(0).getSubgames()) {
                    temp = vi.inflate(R.layout.quota_layout, null);
                    TextView tv = temp.findViewById(R.id.name);
                    tv.setText(s.getName());
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    ViewGroup.LayoutParams p = tv.getLayoutParams();
                    p.width = LayoutUtils.dp2px(activity.getResources(), 25);
                    final Button btn = temp.findViewById(R.id.button);
                    // Selection comes from the activity's ticket state, so a rebuilt row shows it
                    // again.
                    boolean selected = activity.isThisSubgameSelected(child, s, child.getOdds().get(0));
                    // A missing value displays as "-", and the selection logic below checks for
                    // that text.
                    btn.setText(s.getValue() != null ? Constants.roundQuota(s.getValue()) : "-");
                    // A selected subgame whose value has become "-" is taken off the ticket with a
                    // toast. One that still has a value posts AddMatchOnTicketEvent again,
                    // carrying this newly inflated button.
                    if (!selected) {
                        btn.setBackgroundResource(R.drawable.quota_background);
                    } else {
                        btn.setBackgroundResource(R.drawable.selected_quota_background);

                        if (btn.getText().toString().equals("-")) {
                            EventBus.getDefault().post(new RemoveMatchFromTicket(child));

                            Toast.makeText(activity, activity.getString(R.string.event) + child.getHome() + " - " + child.getVisitor() + activity.getString(R.string.removed_from_ticket), Toast.LENGTH_SHORT).show();
                        } else {
                            btn.setSelected(true);

                            EventBus.getDefault().post(new AddMatchOnTicketEvent(child, s, btn, child.getOdds().get(0)));
                        }
                    }

                    // A click toggles the button's selected state and posts the matching add or
                    // remove event. notifyDataSetChanged then rebuilds every row from the
                    // activity's selection.
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (!view.isSelected()) {
                                if(btn.getText().toString().equals("-")){
                                    Toast.makeText(activity, activity.getResources().getString(R.string.cant_play_zero), Toast.LENGTH_SHORT).show();
                                }

                                view.setSelected(true);

                                EventBus.getDefault().post(new AddMatchOnTicketEvent(child, s, btn, child.getOdds().get(0)));
                            } else {
                                view.setSelected(false);

                                EventBus.getDefault().post(new RemoveMatchFromTicket(child));
                            }

                            notifyDataSetChanged();
                        }
                    });

                    // DownUpAnimation

                    if ((s.getValue() != null && changedQuotas != null && changedQuotas.get(child) != null && changedQuotas.get(child).contains(s) && !selected )) {
                        java.util.List<Subgame> subgameList = changedQuotas.get(child);

                        // The CHANGE entry in the stored subgame's additional properties picks the
                        // tint: 1 gives the down background and 2 the up background. Selected
                        // buttons and "-" values keep their normal background.
                        Integer q = (Integer) subgameList.get(subgameList.indexOf(s)).getAdditionalProperties().get("CHANGE");

                        if (q != null) {
                            if (q == 1) {
                                btn.setBackgroundResource(R.drawable.down_quota_background);
                            } else if (q == 2) {
                                btn.setBackgroundResource(R.drawable.up_quota_background);
                            }
                        }
                    }

                    // When the match has exactly two odd groups, the param label is detached and
                    // re-added before each button, so it ends up just before the last one. For
                    // subgames 1, X, 2 the order becomes 1, X, param, 2.
                    if (sgNumber == 2 && param != null) {
                        ViewGroup parentL = (ViewGroup) param.getParent();
                        if (parentL != null)
                            parentL.removeView(param);

                        quotaHolder.addView(param);
                        count++;
                    }

                    temp.setLayoutParams(Constants.lparams);

                    quotaHolder.addView(temp);
                    count++;
                }
                TextView quota_num = (TextView) v.findViewById(R.id.quota_num);
                quota_num.setText(String.format("(%d)", child.getOdds().size()));
            }
        } else {
            // Any child that is not a LiveMatch is treated as a NextMatch from the upcoming group.
            final NextMatch child = (NextMatch) object;

            v = vi.inflate(R.layout.tipped_pay_offi_single_data, null);

            TextView type = v.findViewById(R.id.type);


            Sport s = Sport.getById(child.getSportId().intValue());
            type.setText(s.toString(activity));

            TextView match = (TextView) v.findViewById(R.id.match);
            match.setText(String.format("%s - %s", child.getHome(), child.getVisitor()));

            TextView timeTV = (TextView) v.findViewById(R.id.time);

            // Milliseconds until the start, broken into days, hours, minutes and seconds by
            // successive division and remainder; 90,061,000 ms gives 1 d 1 h 1 min 1 s.
            long time = child.getTime() - new Date().getTime();
            long days = time  / (24 * 60 * 60 * 1000);
            time = time % (24 * 60 * 60 * 1000);
            long hours = time / (60 * 60 * 1000);
            time = time % (60 * 60 * 1000);
            long minutes = time / (60 * 1000);
            time = time % (60 * 1000);
            long seconds = time / 1000;



            // A unit appears only when it or a larger unit is positive, so 45 s left shows just
            // the seconds while 2 h 0 min 5 s keeps the zero minutes. Once the start has passed,
            // the difference is negative and only the negative seconds show.
            timeTV.setText(String.format("%s%s%s%s%d%s",
                    activity.getString(R.string.event_starts_in),
                    days > 0 ? days + " d "  : "",
                    (hours > 0 || days > 0)  ? hours + " h " : "",
                    (hours > 0 || days > 0 || minutes > 0) ? minutes + activity.getString(R.string.minutes) : "",
                    seconds,
                    activity.getString(R.string.seconds)));
        }



        return v;
    }

    @Override
    public int getChildTypeCount() {
        // Two child layouts exist, one for live match rows and one for upcoming match rows.
        return 2;
    }
}
