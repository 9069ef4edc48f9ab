/*
 * Assembles GetBetRaceEntryDataUseCase from four collaborators: GetSafeLcMemberIdUseCase,
 * GetContestBetRaceConfigUseCase, GetBetraceUserStatusUseCase and GetBetRaceStatisticUseCase. The
 * last two have their own factories in this package, GetBetraceUserStatusUseCase_Factory and
 * GetBetRaceStatisticUseCase_Factory, and each needs the member id use case and the bet race
 * repository. Building one entry data use case can therefore pull in several layers of
 * dependencies, depending on how the providers are bound. get() resolves all four providers in
 * parameter order and passes them to newInstance, which is the only constructor call site.
 */
package com.cydedor.data.usecase.betrace;

import com.cydedor.data.usecase.remoteConfig.contests.GetContestBetRaceConfigUseCase;
import com.cydedor.data.usecase.usersettings.edit.GetSafeLcMemberIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBetRaceEntryDataUseCase_Factory implements Factory<GetBetRaceEntryDataUseCase> {
  private final Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider;

  private final Provider<GetContestBetRaceConfigUseCase> getContestBetRaceConfigUseCaseProvider;

  private final Provider<GetBetraceUserStatusUseCase> getBetraceUserStatusUseCaseProvider;

  private final Provider<GetBetRaceStatisticUseCase> getBetRaceStatisticUseCaseProvider;

  public GetBetRaceEntryDataUseCase_Factory(
      Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider,
      Provider<GetContestBetRaceConfigUseCase> getContestBetRaceConfigUseCaseProvider,
      Provider<GetBetraceUserStatusUseCase> getBetraceUserStatusUseCaseProvider,
      Provider<GetBetRaceStatisticUseCase> getBetRaceStatisticUseCaseProvider) {
    this.getSafeLcMemberIdUseCaseProvider = getSafeLcMemberIdUseCaseProvider;
    this.getContestBetRaceConfigUseCaseProvider = getContestBetRaceConfigUseCaseProvider;
    this.getBetraceUserStatusUseCaseProvider = getBetraceUserStatusUseCaseProvider;
    this.getBetRaceStatisticUseCaseProvider = getBetRaceStatisticUseCaseProvider;
  }

  @Override
  public GetBetRaceEntryDataUseCase get() {
    // Providers are queried left to right: member id, contest config, user status, then statistic.
    // If any of them throws, the later providers are not queried and no use case is created.
    return newInstance(getSafeLcMemberIdUseCaseProvider.get(), getContestBetRaceConfigUseCaseProvider.get(), getBetraceUserStatusUseCaseProvider.get(), getBetRaceStatisticUseCaseProvider.get());
  }

  public static GetBetRaceEntryDataUseCase_Factory create(
      Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider,
      Provider<GetContestBetRaceConfigUseCase> getContestBetRaceConfigUseCaseProvider,
      Provider<GetBetraceUserStatusUseCase> getBetraceUserStatusUseCaseProvider,
      Provider<GetBetRaceStatisticUseCase> getBetRaceStatisticUseCaseProvider) {
    return new GetBetRaceEntryDataUseCase_Factory(getSafeLcMemberIdUseCaseProvider, getContestBetRaceConfigUseCaseProvider, getBetraceUserStatusUseCaseProvider, getBetRaceStatisticUseCaseProvider);
  }

  // Direct construction entry point. Its parameter order is the one shared by get() and the
  // GetBetRaceEntryDataUseCase constructor.
  public static GetBetRaceEntryDataUseCase newInstance(
      GetSafeLcMemberIdUseCase getSafeLcMemberIdUseCase,
      GetContestBetRaceConfigUseCase getContestBetRaceConfigUseCase,
      GetBetraceUserStatusUseCase getBetraceUserStatusUseCase,
      GetBetRaceStatisticUseCase getBetRaceStatisticUseCase) {
    return new GetBetRaceEntryDataUseCase(getSafeLcMemberIdUseCase, getContestBetRaceConfigUseCase, getBetraceUserStatusUseCase, getBetRaceStatisticUseCase);
  }
}
