/*
 * Builds the labels of an expandable navigation menu and turns taps on them into screen changes.
 * The constructor takes the full label array, drops entries whose feature is switched off by
 * boolean resources or a remote config flag, and keeps the result in items, which drives every
 * list method. getChildrenCount and getChild read each label's sub-entries from
 * Constants.childOptionsItems. Clicks are resolved by comparing the tapped label with localized
 * strings: group taps open a section, dialog or web page, and child taps pick a results or virtual
 * games screen. When activity is null, both click handlers hand over to their tempActivity
 * variants.
 */
package com.cydedor.sport.optionsmanu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.crashlytics.android.answers.CustomEvent;
import com.cydedor.BaseActivity;
import com.cydedor.Constants;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.casino.CasinoLobyActivity;
import com.cydedor.casino.LiveCasinoLobyActivity;
import com.cydedor.fastticket.FastTicketActivity;
import com.cydedor.live.MainLiveActivity;
import com.cydedor.livebet.LiveBetActivity;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.lotoresults.LotoResultsActivity;
import com.cydedor.lucky6.internal.LuckySixDataComponent;
import com.cydedor.news.NewsActivity;
import com.cydedor.settings.SettingsActivity;
import com.cydedor.sport.MainActivity;
import com.cydedor.sport.PredefinedTicketsActivity;
import com.cydedor.sportresults.NewSportResultsActivity;
import com.cydedor.ticketscan.TicketScanActivity;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.ChangeLog;
import com.cydedor.util.IntentUtils;
import com.cydedor.util.MenuCreator;
import com.cydedor.util.RemoteConfig;
import com.cydedor.vfl.VFLScrollingActivity;
import com.cydedor.vto.VTOActivity;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * One instance is the data source and both click listeners, so the list has to get it as its
 * adapter and as its group and child click listener for taps to navigate.
 */
public class OptionsMenuAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {
    /**
     * Set by the members injector during the inject call that opens the constructor.
     */
    @Inject
    UserSessionProvider provider;

    /**
     * Labels left after filtering, in the same order as the array passed in; null only when that
     * array was null.
     */
    private String[] items;
    /**
     * Used for inflating and for click handling only while activity is null.
     */
    private Activity tempActivity;
    /**
     * Host screen set by the constructor; every navigation starts from it, and most group branches
     * call explicitClose on it afterwards.
     */
    private BaseActivity activity;


    /**
     * Injection runs first, before any filtering. Each check below removes at most one label, and
     * the checks don't depend on each other, so their order doesn't change the result.
     */
    public OptionsMenuAdapter(BaseActivity context, String[] tableList) {
        ((MozzartApplication) context.getApplicationContext()).getApplicationComponent().inject(this);

        String[] temp = tableList;

        // Each boolean resource acts as a feature switch: when it is false, the matching label is
        // removed. filterOut ignores case, so upper-casing the label here doesn't change whether
        // it matches.
        if (!context.getResources().getBoolean(2131034131)) {
            temp = filterOut(temp, context.getString(R.string.loto).toUpperCase());
        }

        if (!context.getResources().getBoolean(2131034127)) {
            temp = filterOut(temp, context.getString(R.string.casino_menu));
        }

        if (!context.getResources().getBoolean(2131034130)) {
            temp = filterOut(temp, context.getString(R.string.live_casino));
        }

        if (!context.getResources().getBoolean(2131034135)) {
            temp = filterOut(temp, context.getString(R.string.news));
        }

        // The predefined tickets entry follows the remote config value "show_predefined_tickets"
        // instead of a resource.
        RemoteConfig config = new RemoteConfig(context);
        if (!config
                .getBoolean("show_predefined_tickets")) {
            temp = filterOut(temp, context.getString(R.string.predefined_tickets).toUpperCase());
        }

        // Virtual games stays if either of the two flags is true and goes only when both are off;
        // the first flag also decides in onChildClick whether child 0 opens VFLScrollingActivity
        // or VTOActivity.
        if (!context.getResources().getBoolean(2131034142)
                && !context.getResources().getBoolean(2131034144)) {
            temp = filterOut(temp, context.getString(R.string.virtual_games).toUpperCase());
        }

        if (!context.getResources().getBoolean(2131034132)) {
            temp = filterOut(temp, context.getString(R.string.lucky6).toUpperCase());
        }

        if (!context.getResources().getBoolean(2131034129)) {
            temp = filterOut(temp, context.getString(R.string.help));
        }

        if (!context.getResources().getBoolean(2131034137)) {
            temp = filterOut(temp, context.getString(R.string.privacy_policy));
        }


        // Assigned only after every filter has run, so the list methods never see a partly
        // filtered array.
        items = temp;
        activity = context;
    }


    /**
     * Returns a new array without every entry equal to expr, ignoring case. For example,
     * ["Help","News","HELP"] with "help" gives ["News"].
     */
    private String[] filterOut(String[] tableList, String expr) {
        // A null array is passed through unchanged, and getGroupCount turns it into an empty list.
        if (tableList != null) {
            // Sized for the case where nothing matches; copyOf then trims it to the added entries,
            // for example 3 slots with 1 kept gives a length-1 array.
            String[] ret = new String[tableList.length];
            int added = 0;
            for (String ta : tableList) {
                // Entries must not be null, since equalsIgnoreCase is called on each one.
                if (!ta.equalsIgnoreCase(expr)) {
                    ret[added++] = ta;
                }
            }
            tableList = Arrays.copyOf(ret, added);
        }
        return tableList;
    }

    @Override
    public int getGroupCount() {
        // A null items array shows as a menu with no groups instead of failing.
        return items == null ? 0 : items.length;
    }

    public int getChildrenCount(int groupPosition) {
        // Constants.childOptionsItems needs an entry for every shown label, because its result is
        // used directly with no null check.
        return Constants.childOptionsItems.get(items[groupPosition]).size();
    }

    public Object getGroup(int groupPosition) {
        return items[groupPosition];
    }

    public Object getChild(int groupPosition, int childPosition) {
        return Constants.childOptionsItems.get(items[groupPosition]).get(childPosition);
    }

    /**
     * Every group and child id is 0; hasStableIds returns false, so the list does not rely on
     * these ids.
     */
    public long getGroupId(int groupPosition) {
        return 0;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    public boolean hasStableIds() {
        return false;
    }

    /**
     * Group rows and child rows inflate the same layout and differ only in background and text.
     */
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View tempView = convertView;
        String parentText = (String) getGroup(groupPosition);

        // Inflates only when no recycled row is given, using activity or, if that is null,
        // tempActivity.
        if (tempView == null) {
            LayoutInflater inflater = (LayoutInflater) (activity == null ? tempActivity : activity).getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            tempView = inflater.inflate(2131493172, null);
            tempView.setBackgroundResource(2131099699);
        }

        // The selector image is shrunk to zero width and height so that only the text shows.
        ImageView image = tempView.findViewById(R.id.drawer_selector);
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        lp.width = 0;
        lp.height = 0;

        TextView parentName = tempView.findViewById(com.cydedor.common.R.id.text);
        parentName.setText(parentText);
        //mutate background color for special buttons
        if (parentText.equals(parent.getContext().getString(R.string.predefined_tickets).toUpperCase())
                || parentText.equals(parent.getContext().getString(R.string.privacy_policy).toUpperCase())) {
            // Predefined tickets and privacy policy get their own background. The comparison is
            // case-sensitive against the upper-cased strings, so a label spelled in other case
            // keeps the normal background.
            tempView.setBackgroundResource(2131099686);
        } else {
            // Resetting is needed because a recycled row may still carry the special background
            // from a different group.
            tempView.setBackgroundResource(2131099699);
        }
        return tempView;

    }

    /**
     * The child background is set only when the row is inflated; the text comes from getChild for
     * this group and position.
     */
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View tempView = convertView;
        if (tempView == null) {

            LayoutInflater inflater = (LayoutInflater) (activity == null ? tempActivity : activity).getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            tempView = inflater.inflate(2131493172, null);
            tempView.setBackgroundResource(2131099672);

        }

        String childText = (String) getChild(groupPosition, childPosition);
        TextView childName = tempView.findViewById(com.cydedor.common.R.id.text);
        ImageView image = tempView.findViewById(R.id.drawer_selector);
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        lp.width = 0;
        lp.height = 0;
        // Writes the zeroed size back to the image so that the selector stays hidden.
        image.setLayoutParams(lp);

        childName.setText(childText);
        return tempView;
    }

    /**
     * Every child is selectable, so every child tap reaches onChildClick.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Only the results and virtual games groups react to child taps. A child with no matching case
     * returns false, and all other cases return true.
     */
    @Override
    public boolean onChildClick(ExpandableListView groupParent, View view, int groupPosition, int childPosition, long id) {
        String item = (String) getGroup(groupPosition);

        Intent intent = null;
        Class<?> clss = null;
        int fragPos = -1;

        // With no BaseActivity, the same mapping runs on tempActivity, without the explicitClose
        // calls.
        if (activity == null) {
            return onTempChildClick(groupParent, view, groupPosition, childPosition, id);
        }

        // Labels are compared exactly, so the tapped label must match the localized string in case
        // as well.
        if (item.equals(activity.getString(R.string.results))) {


            // Child 0 opens sport results. Child 1 opens loto results only when the loto flag is
            // on; with the flag off, clss stays null and the tap is consumed with no navigation.
            switch (childPosition) {


                case 0:

                    // If the current screen is already the target, nothing new is started.
                    if (!(activity instanceof NewSportResultsActivity)) {
                        clss = NewSportResultsActivity.class;
                    }


                    break;

                case 1:

                    if (activity.getResources().getBoolean(2131034131)) {

                        if (!(activity instanceof LotoResultsActivity)) {
                            clss = LotoResultsActivity.class;
                        }

                    }

                    break;

                default:
                    // Positions other than 0 and 1 report the click as not handled.
                    return false;
            }


            // True tells the list the tap was handled even though no screen was started.
            if (clss == null) {
                return true;
            }

            intent = new Intent(activity, clss);
            if (fragPos != -1) {
                intent.putExtra("FRAGMENT_POSITION", fragPos);
            }

            activity.startActivity(intent);
            // Called only after a screen was actually started.
            activity.explicitClose();

        } else if (item.equals(activity.getString(R.string.virtual_games).toUpperCase())) {


            // Child 0 opens VFLScrollingActivity when the first virtual games flag is on and
            // VTOActivity otherwise; child 1 always targets VTOActivity.
            switch (childPosition) {

                case 0:

                    // For example, with that flag false, child 0 and child 1 both lead to
                    // VTOActivity.
                    if (activity.getResources().getBoolean(2131034142)) {
                        if (!(activity instanceof VFLScrollingActivity)) {
                            clss = VFLScrollingActivity.class;
                        }
                    } else {
                        if (!(activity instanceof VTOActivity)) {
                            clss = VTOActivity.class;
                        }
                    }

                    break;

                case 1:
                    if (!(activity instanceof VTOActivity)) {
                        clss = VTOActivity.class;
                    }

                    break;

                default:
                    return false;
            }


            if (clss == null) {
                return true;
            }

            intent = new Intent(activity, clss);

            activity.startActivity(intent);
            activity.explicitClose();
        }

        // Taps in any other group are consumed without action.
        return true;
    }


    /**
     * Same mapping as onChildClick, run against tempActivity and without explicitClose.
     */
    private boolean onTempChildClick(ExpandableListView groupParent, View view, int groupPosition, int childPosition, long id) {

        String item = (String) getGroup(groupPosition);

        Intent intent;
        Class<?> clss = null;
        int fragPos = -1;


        if (item.equals(tempActivity.getString(R.string.results))) {


            switch (childPosition) {


                case 0:
                    if (!(tempActivity instanceof NewSportResultsActivity)) {
                        clss = NewSportResultsActivity.class;
                    }

                    break;

                case 1:

                    if (tempActivity.getResources().getBoolean(2131034131)) {

                        if (!(tempActivity instanceof LotoResultsActivity)) {
                            clss = LotoResultsActivity.class;
                        }

                    }

                    break;

                default:

                    return false;
            }


            if (clss == null) {
                return true;
            }

            intent = new Intent(tempActivity, clss);
            if (fragPos != -1) {
                intent.putExtra("FRAGMENT_POSITION", fragPos);
            }

            // Unlike onChildClick, there is no close step after starting the screen.
            tempActivity.startActivity(intent);

        } else if (item.equals(tempActivity.getString(R.string.virtual_games).toUpperCase())) {


            switch (childPosition) {

                case 0:


                    if (tempActivity.getResources().getBoolean(2131034142)) {

                        if (!(tempActivity instanceof VFLScrollingActivity)) {
                            clss = VFLScrollingActivity.class;
                        }

                    } else {
                        if (!(tempActivity instanceof VTOActivity)) {
                            clss = VTOActivity.class;
                        }
                    }

                    break;

                case 1:

                    if (!(tempActivity instanceof VTOActivity)) {
                        clss = VTOActivity.class;
                    }

                    break;

                default:

                    return false;
            }


            if (clss == null) {
                return true;
            }

            intent = new Intent(tempActivity, clss);
            tempActivity.startActivity(intent);

        }

        return true;
    }

    //Group item click listener, opens the selected section
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        //get clicked item
        String item = (String) getGroup(groupPosition);

        // With no BaseActivity, the tempActivity variant handles the tap; it has no explicitClose
        // calls, no analytics events and no accessibility checks.
        if (activity == null) {
            return onTempGroupClick(parent, v, groupPosition, id);
        }

        //If sports betting item is selected
        if (item.equals(activity.getString(R.string.sport_betting))) {
            // Sport betting is the only branch here that also finishes the current screen;
            // explicitClose runs even when MainActivity is already shown.
            if (!(activity instanceof MainActivity)) {
                //open sport betting option
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }

            activity.explicitClose();

        } else if (item.equals(activity.getString(R.string.live_betting))) {
            // The remote flag "new_live_bet" chooses between LiveBetActivity and MainLiveActivity.
            // This branch does not call explicitClose.
            if(new RemoteConfig(activity).getBoolean("new_live_bet")){
                if (!(activity instanceof LiveBetActivity)) {
                    //open live betting option
                    Intent intent = new Intent(activity, LiveBetActivity.class);
                    activity.startActivity(intent);
                }
            }
            else {
                if (!(activity instanceof MainLiveActivity)) {
                    //open live betting option
                    Intent intent = new Intent(activity, MainLiveActivity.class);
                    activity.startActivity(intent);
                }
            }

        } else if (item.equals(activity.getString(R.string.predefined_tickets).toUpperCase())) {
            // Like most branches below, the target starts only if it is not already the current
            // screen, but explicitClose runs in both cases.
            if (!(activity instanceof PredefinedTicketsActivity)) {
                //Opens predefined tickets activity
                Intent intent = new Intent(activity, PredefinedTicketsActivity.class);
                activity.startActivity(intent);
            }

            activity.explicitClose();
            //If loto item is selected
        } else if (item.equals(activity.getString(R.string.loto).toUpperCase())) {
            //checks if loto activity is already open
            if (!(activity instanceof MainLotoActivity)) {
                //Opens loto activity
                Intent intent = new Intent(activity, MainLotoActivity.class);
                activity.startActivity(intent);
            }

            activity.explicitClose();
            //if lucky6 item click
        } else if (item.equals(activity.getString(R.string.lucky6).toUpperCase())) {
            // Lucky 6 is handed entirely to LuckySixDataComponent, with no explicitClose here.
            LuckySixDataComponent.INSTANCE.launchGame(activity);
            //if fast ticket item click
        } else if (item.equals(activity.getString(R.string.fast_ticket_overview))) {
            //checks if fast ticket is open
            if (!(activity instanceof FastTicketActivity)) {
                //open tickets activity
                Intent intent = new Intent(activity, FastTicketActivity.class);
                activity.startActivity(intent);
            }

            activity.explicitClose();
            //if ticket status is selected
        } else if (item.equals(activity.getString(R.string.ticket_status))) {
            if (!(activity instanceof TicketScanActivity)) {
                //open ticket scan option
                Intent intent = new Intent(activity, TicketScanActivity.class);
                activity.startActivity(intent);
            }

            activity.explicitClose();
            //if casino item is selected
        } else if (item.equals(activity.getString(R.string.casino_menu).toUpperCase())) {
            if (!(activity instanceof CasinoLobyActivity)) {
                //open casino activity
                Intent intent = new Intent(activity, CasinoLobyActivity.class);
                activity.startActivity(intent);
            }

            activity.explicitClose();
            //if live casino item is selected
        } else if (item.equals(activity.getString(R.string.live_casino).toUpperCase())) {
            if (!(activity instanceof LiveCasinoLobyActivity)) {
                //open live casino activity
                Intent intent = new Intent(activity, LiveCasinoLobyActivity.class);
                activity.startActivity(intent);
            }

            activity.explicitClose();
        } else if (item.equals(activity.getString(R.string.news))) {
            if (!(activity instanceof NewsActivity)) {
                //open news activity
                Intent intent = new Intent(activity, NewsActivity.class);
                activity.startActivity(intent);

                final CustomEvent event = new CustomEvent("Open news");
                // The analytics event is logged only when the news screen is actually opened.
                AnswersWrapper.logCustom(event);
                }
            activity.explicitClose();
            //if settings item is selected
        } else if (item.equals(activity.getString(R.string.settings))) {
            if (!(activity instanceof SettingsActivity)) {
                //open settings activity
                Intent intent = new Intent(activity, SettingsActivity.class);
                activity.startActivity(intent);

                final CustomEvent event = new CustomEvent("Open settings");
                AnswersWrapper.logCustom(event);
            }
            activity.explicitClose();
            //if help item is selected
        } else if (item.equals(activity.getString(R.string.help))) {
            //Opens help in browser
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.help_url)));
            // The browser is started and the menu closed only when IntentUtils.checkAccessibility
            // passes; the analytics event below is logged either way.
            if(IntentUtils.checkAccessibility(activity, browserIntent)) {
                activity.startActivity(browserIntent);
                activity.explicitClose();
            }

            final CustomEvent event = new CustomEvent("Open help");
            AnswersWrapper.logCustom(event);
            //if game rules is selected
        } else if (item.equals(activity.getString(R.string.game_rules))) {
            //Opens regulations in browser
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.regulation_url)));

            if(IntentUtils.checkAccessibility(activity, browserIntent)) {
                activity.startActivity(browserIntent);
                activity.explicitClose();

            }

            final CustomEvent event = new CustomEvent("Open rules");
            AnswersWrapper.logCustom(event);
            //if privacy policy is selected
        } else if (item.equals(activity.getString(R.string.privacy_policy))) {
            //Opens privacy policy in browser
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url)));

            if(IntentUtils.checkAccessibility(activity, browserIntent)) {
                activity.startActivity(browserIntent);
                activity.explicitClose();
            }
            final CustomEvent event = new CustomEvent("Open privacy policy");
            AnswersWrapper.logCustom(event);
            //if report problem is selected
        } else if (item.equals(activity.getString(R.string.problem_report).toUpperCase())) {
            //Shows report problem dialog
            MenuCreator.showReportProblemDialog(activity);
            // Shows the dialog on top of the current screen and then runs explicitClose.
            activity.explicitClose();
            final CustomEvent event = new CustomEvent("Open problem reporting");
            AnswersWrapper.logCustom(event);
            //if changelog is selected
        } else if (item.equals(activity.getString(R.string.changelog).toUpperCase())) {
            //shows change log
            ChangeLog clog = new ChangeLog(activity);
            // Builds a ChangeLog for the current screen and shows its full log dialog.
            clog.getFullLogDialog().show();
            activity.explicitClose();
            final CustomEvent event = new CustomEvent("Open changelog");
            AnswersWrapper.logCustom(event);
            //if vfl is selected
        } else if (item.equals(activity.getString(R.string.title_activity_vfl).toUpperCase())) {


        }
        // Always returns false, so ExpandableListView still does its default expand or collapse,
        // and groups that have children open their sub-list even when a screen was started.
        return false;
    }


    /**
     * Mirrors onGroupClick on tempActivity, with a few differences: no explicitClose, no
     * analytics, browser intents started without a check, casino compared without upper-casing,
     * and a VFL branch that opens VFLScrollingActivity.
     */
    private boolean onTempGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

        String item = (String) getGroup(groupPosition);

        if (item.equals(tempActivity.getString(R.string.sport_betting))) {
            //open main activity if not already open
            if (!(tempActivity instanceof MainActivity)) {
                Intent intent = new Intent(tempActivity, MainActivity.class);
                tempActivity.startActivity(intent);
                // As in onGroupClick, only the sport betting branch finishes the current screen.
                tempActivity.finish();
            }

        } else if (item.equals(tempActivity.getString(R.string.live_betting))) {
            //open live activity if not already open
            if(new RemoteConfig(tempActivity).getBoolean("new_live_bet")){
                if (!(tempActivity instanceof LiveBetActivity)) {
                    //open live betting option
                    Intent intent = new Intent(tempActivity, LiveBetActivity.class);
                    tempActivity.startActivity(intent);
                }
            }
            else {
                if (!(tempActivity instanceof MainLiveActivity)) {
                    //open live betting option
                    Intent intent = new Intent(tempActivity, MainLiveActivity.class);
                    tempActivity.startActivity(intent);
                }
            }
        } else if (item.equals(tempActivity.getString(R.string.loto).toUpperCase())) {
            //check if loto activity is already opened
            if (!(tempActivity instanceof MainLotoActivity)) {
                //Open loto activity
                Intent intent = new Intent(tempActivity, MainLotoActivity.class);
                tempActivity.startActivity(intent);
            }

        } else if (item.equals(tempActivity.getString(R.string.fast_ticket_overview))) {
            //if fast ticket activity is opened
            if (!(tempActivity instanceof FastTicketActivity)) {
                //open tickets activity
                Intent intent = new Intent(tempActivity, FastTicketActivity.class);
                tempActivity.startActivity(intent);
            }


        } else if (item.equals(tempActivity.getString(R.string.ticket_status))) {
            if (!(tempActivity instanceof TicketScanActivity)) {
                //open ticket scan option
                Intent intent = new Intent(tempActivity, TicketScanActivity.class);
                tempActivity.startActivity(intent);
            }


        } else if (item.equals(tempActivity.getString(R.string.casino_menu))) {
            if (!(tempActivity instanceof CasinoLobyActivity)) {
                //open casino activity
                Intent intent = new Intent(tempActivity, CasinoLobyActivity.class);
                tempActivity.startActivity(intent);
            }


        } else if (item.equals(tempActivity.getString(R.string.news))) {
            if (!(tempActivity instanceof NewsActivity)) {
                //open news activity
                Intent intent = new Intent(tempActivity, NewsActivity.class);
                tempActivity.startActivity(intent);
            }


        } else if (item.equals(tempActivity.getString(R.string.settings))) {
            if (!(tempActivity instanceof SettingsActivity)) {
                //open settings activity
                Intent intent = new Intent(tempActivity, SettingsActivity.class);
                tempActivity.startActivity(intent);
            }


        } else if (item.equals(tempActivity.getString(R.string.help))) {
            //Opens help in browser
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(tempActivity.getString(R.string.help_url)));
            tempActivity.startActivity(browserIntent);

        } else if (item.equals(tempActivity.getString(R.string.game_rules))) {
            //Opens regulations in browser
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(tempActivity.getString(R.string.regulation_url)));
            tempActivity.startActivity(browserIntent);

        } else if (item.equals(tempActivity.getString(R.string.privacy_policy))) {
            //Opens privacy policy in browser
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(tempActivity.getString(R.string.privacy_policy_url)));
            tempActivity.startActivity(browserIntent);

        } else if (item.equals(tempActivity.getString(R.string.problem_report).toUpperCase())) {
            //no action for problem reporting here

        } else if (item.equals(tempActivity.getString(R.string.changelog).toUpperCase())) {
            // Changelog is handled here through MenuCreator.showUtilityMenu with a resource id,
            // not through the ChangeLog dialog.
            MenuCreator.showUtilityMenu(tempActivity, 2131755008);
        } else if (item.equals(tempActivity.getString(R.string.title_activity_vfl))) {
            //check if vfl activity is already opened
            if (!(tempActivity instanceof VFLScrollingActivity)) {
                //Open vfl activity
                Intent intent = new Intent(tempActivity, VFLScrollingActivity.class);
                tempActivity.startActivity(intent);
            }
        }
        // False for the same reason as in onGroupClick: the list keeps its default expand or
        // collapse.
        return false;
    }

}
