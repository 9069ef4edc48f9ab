/*
 * Binds the fragment_agents layout to one object of typed fields, with a ScrollView root. The
 * layout holds four EditText fields, each with a TextInputLayout under its own id, plus two
 * Spinners, a ListView, two LinearLayouts, two TextViews, a Button and a ProgressBar. Both inflate
 * overloads end in bind, which looks up seventeen children by id in a fixed order and throws on
 * the first one missing. The constructor is reached only from bind, so every field of a returned
 * binding is filled.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class FragmentAgentsBinding implements ViewBinding {
    /**
     * The same object as container; exposed only through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText addressAg;

    /**
     * Looked up by its own id, separately from addressAg; bind does not check that this layout
     * actually encloses that EditText. The same holds for amountLayout, contactPhoneWrapper and
     * descriptionWrapper.
     */
    @NonNull
    public final TextInputLayout addressWrapper;

    @NonNull
    public final LinearLayout agentForm;

    @NonNull
    public final ListView agents;

    @NonNull
    public final EditText amount;

    @NonNull
    public final TextInputLayout amountLayout;

    /**
     * One of two Spinners with distinct ids; only the id passed to each lookup keeps them apart,
     * since their type is the same.
     */
    @NonNull
    public final Spinner businessUnitAgentChooser;

    @NonNull
    public final Spinner businessUnitChooser;

    @NonNull
    public final EditText contactPhone;

    @NonNull
    public final TextInputLayout contactPhoneWrapper;

    /**
     * Not searched for: bind assigns the root itself, so this is the same ScrollView that getRoot
     * returns.
     */
    @NonNull
    public final ScrollView container;

    @NonNull
    public final EditText description;

    @NonNull
    public final TextInputLayout descriptionWrapper;

    @NonNull
    public final TextView info;

    @NonNull
    public final Button makeReservation;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView secondaryInfo;

    @NonNull
    public final LinearLayout upperContent;

    /**
     * The argument order must match the call in bind exactly. Many parameters share a type (four
     * EditText, four TextInputLayout, two Spinner, two LinearLayout, two TextView), so swapping
     * two of them would still compile but would bind fields to the wrong views.
     */
    private FragmentAgentsBinding(@NonNull ScrollView rootView, @NonNull EditText addressAg,
                                  @NonNull TextInputLayout addressWrapper, @NonNull LinearLayout agentForm,
                                  @NonNull ListView agents, @NonNull EditText amount,
                                  @NonNull TextInputLayout amountLayout,
                                  @NonNull Spinner businessUnitAgentChooser, @NonNull Spinner businessUnitChooser,
                                  @NonNull EditText contactPhone, @NonNull TextInputLayout contactPhoneWrapper,
                                  @NonNull ScrollView container, @NonNull EditText description,
                                  @NonNull TextInputLayout descriptionWrapper, @NonNull TextView info,
                                  @NonNull Button makeReservation, @NonNull ProgressBar progressBar,
                                  @NonNull TextView secondaryInfo, @NonNull LinearLayout upperContent) {
        this.rootView = rootView;
        this.addressAg = addressAg;
        this.addressWrapper = addressWrapper;
        this.agentForm = agentForm;
        this.agents = agents;
        this.amount = amount;
        this.amountLayout = amountLayout;
        this.businessUnitAgentChooser = businessUnitAgentChooser;
        this.businessUnitChooser = businessUnitChooser;
        this.contactPhone = contactPhone;
        this.contactPhoneWrapper = contactPhoneWrapper;
        this.container = container;
        this.description = description;
        this.descriptionWrapper = descriptionWrapper;
        this.info = info;
        this.makeReservation = makeReservation;
        this.progressBar = progressBar;
        this.secondaryInfo = secondaryInfo;
        this.upperContent = upperContent;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAgentsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without layout parameters from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAgentsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build the root's layout parameters; attachToRoot is
        // false here, and attaching is done on the next line when asked. parent must therefore be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_agents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout is validated by bind, so a layout missing any required id fails right here,
        // at inflation.
        return bind(root);
    }

    @NonNull
    public static FragmentAgentsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup first records its id, so after a break, id names the view that was
            // absent. With several views missing, only the earliest in this order is reported; for
            // example, if agents and info were both gone, the message would name agents.
            id = R.id.address_ag;
            // findChildViewById searches the descendants of rootView, not rootView itself. A view
            // with the right id but a different class fails the implicit cast with
            // ClassCastException rather than reaching the null check.
            EditText addressAg = ViewBindings.findChildViewById(rootView, id);
            if (addressAg == null) {
                break missingId;
            }

            id = R.id.address_wrapper;
            TextInputLayout addressWrapper = ViewBindings.findChildViewById(rootView, id);
            if (addressWrapper == null) {
                break missingId;
            }

            id = R.id.agent_form;
            LinearLayout agentForm = ViewBindings.findChildViewById(rootView, id);
            if (agentForm == null) {
                break missingId;
            }

            id = R.id.agents;
            ListView agents = ViewBindings.findChildViewById(rootView, id);
            if (agents == null) {
                break missingId;
            }

            id = R.id.amount;
            EditText amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.amount_layout;
            TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.business_unit_agent_chooser;
            Spinner businessUnitAgentChooser = ViewBindings.findChildViewById(rootView, id);
            if (businessUnitAgentChooser == null) {
                break missingId;
            }

            id = R.id.business_unit_chooser;
            Spinner businessUnitChooser = ViewBindings.findChildViewById(rootView, id);
            if (businessUnitChooser == null) {
                break missingId;
            }

            id = R.id.contact_phone;
            EditText contactPhone = ViewBindings.findChildViewById(rootView, id);
            if (contactPhone == null) {
                break missingId;
            }

            id = R.id.contact_phone_wrapper;
            TextInputLayout contactPhoneWrapper = ViewBindings.findChildViewById(rootView, id);
            if (contactPhoneWrapper == null) {
                break missingId;
            }

            // The root is reused as container. This cast throws ClassCastException for a
            // non-ScrollView root, but only after the ten lookups above it have succeeded.
            ScrollView container = (ScrollView) rootView;

            id = R.id.description;
            EditText description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.description_wrapper;
            TextInputLayout descriptionWrapper = ViewBindings.findChildViewById(rootView, id);
            if (descriptionWrapper == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.make_reservation;
            Button makeReservation = ViewBindings.findChildViewById(rootView, id);
            if (makeReservation == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.secondary_info;
            TextView secondaryInfo = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInfo == null) {
                break missingId;
            }

            id = R.id.upper_content;
            LinearLayout upperContent = ViewBindings.findChildViewById(rootView, id);
            if (upperContent == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups found a view; the root is cast again here
            // for the private rootView field.
            return new FragmentAgentsBinding((ScrollView) rootView, addressAg, addressWrapper,
                    agentForm, agents, amount, amountLayout, businessUnitAgentChooser,
                    businessUnitChooser, contactPhone, contactPhoneWrapper, container, description,
                    descriptionWrapper, info, makeReservation, progressBar, secondaryInfo,
                    upperContent);
        }
        // Resolves the failing id to its full name, of the form package:id/entry, for example with
        // the entry progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException with that name, so a caller never receives a binding
        // for a layout that only partly matches.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
