/*
 * Loads the user's editable profile data, submits edited data and fills selection lists from
 * application settings for an edit screen. Request callbacks check for an attached view. The
 * populate methods call the view directly, so onResume must have run first. Each list comes from
 * one settings string split on "#", and populateFields fills political types, property sources and
 * the first political role list, in that order.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.dto.WebUserEditDataResponseDTO;
import com.cydedor.dto.WebUserEditResponseDTO;
import com.cydedor.ui.features.GermaniaRegistrationFeature;

import java.util.ArrayList;

public class GermaniaEditUserDataPresenter {

    private View parentView;
    private final GermaniaRegistrationFeature feature;
    private final ApplicationSettingsFeature applicationSettingsFeature;

    public GermaniaEditUserDataPresenter(GermaniaRegistrationFeature feature, ApplicationSettingsFeature applicationSettingsFeature) {
        this.feature = feature;
        this.applicationSettingsFeature = applicationSettingsFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        parentView = null;
    }

    /**
     * A successful load shows the data. Any failure becomes a single generic errorLoadingData call
     * with no detail.
     */
    public void getUserData() {
        feature.getUserData().subscribe(new BaseSubscriber<WebUserEditDataResponseDTO>() {
            @Override
            public void onNext(WebUserEditDataResponseDTO dto) {
                if (parentView != null) {
                    parentView.displayData(dto);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (parentView != null) {
                    parentView.errorLoadingData();
                }
            }

        });
    }

    /**
     * The original and edited data are both handed to the feature, which answers with a list of
     * response entries.
     */
    public void submitData(WebUserEditDataResponseDTO source, WebUserEditDataResponseDTO destination) {

        feature.submitData(source, destination).subscribe(new BaseSubscriber<ArrayList<WebUserEditResponseDTO>>() {

            @Override
            public void onNext(ArrayList<WebUserEditResponseDTO> infos) {
                // status ends as the AND of every entry's flag. Each failed entry is reported
                // through errorInfo, and success is shown only if none failed. For flags [true,
                // false, true] the view gets one errorInfo and no displaySuccess. An empty list
                // leaves status true and shows success.
                boolean status = true;
                for (int i = 0; i < infos.size(); i++) {
                    WebUserEditResponseDTO info = infos.get(i);
                    status = status & info.isStatus();
                    if (!info.isStatus() && parentView != null) {
                        parentView.errorInfo(info);
                    }
                }

                if (status && parentView != null) {
                    parentView.displaySuccess();
                }

            }

            @Override
            public void onError(Throwable e) {
                // Failures are left to BaseSubscriber's handling, and the view is not told.
                super.onError(e);
            }
        });
    }

    /**
     * parentView is not null-checked here, so this must run only while a view is attached.
     * Splitting on "#" turns a setting "A#B#C" into three entries. String.split drops trailing
     * empty pieces, so "A#B#" gives two.
     */
    public void populateFields() {
        String politicalInvolvementType = applicationSettingsFeature.getSettings().getPoliticalInvolvementTypes();
        String[] politicalTypes = politicalInvolvementType.split("#");
        parentView.populatePoliticalTypes(politicalTypes);

        String propertySource = applicationSettingsFeature.getSettings().getSourcesOfProperty();
        String[] sources = propertySource.split("#");
        parentView.populateSourcesOfProperty(sources);

        populatePoliticalRolesOne();

    }

    public void populatePoliticalRolesOne() {
        String politicalRole = applicationSettingsFeature.getSettings().getPoliticalRoles1();
        String[] politicalRoles = politicalRole.split("#");
        parentView.populatePoliticalRoles(politicalRoles);
    }

    /**
     * Reads the second roles setting and sends it to the same populatePoliticalRoles method as the
     * first and third lists.
     */
    public void populatePoliticalRolesTwo() {
        String politicalRole = applicationSettingsFeature.getSettings().getPoliticalRoles2();
        String[] politicalRoles = politicalRole.split("#");
        parentView.populatePoliticalRoles(politicalRoles);
    }

    /**
     * Same shape as the other role loaders, using the third roles setting.
     */
    public void populatePoliticalRolesThree() {
        String politicalRole = applicationSettingsFeature.getSettings().getPoliticalRoles3();
        String[] politicalRoles = politicalRole.split("#");
        parentView.populatePoliticalRoles(politicalRoles);

    }

    public interface View {
        void displayData(WebUserEditDataResponseDTO dto);

        void errorLoadingData();

        void errorInfo(WebUserEditResponseDTO info);

        void displaySuccess();

        void populateSourcesOfProperty(String[] sources);

        void populatePoliticalTypes(String[] politicalTypes);

        void populatePoliticalRoles(String[] politicalRoles);
    }
}
