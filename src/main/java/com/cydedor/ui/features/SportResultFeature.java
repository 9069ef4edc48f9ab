/*
 * Fetches sport results from the repository on a background executor and turns them into a
 * display-ready wrapper, delivered on the main executor. The fetched array passes through one Rx
 * chain: zero competition priorities are raised, the array is sorted by time or by sport, priority
 * and competition, the live-only and text filters drop results, and each result becomes a match
 * item with parsed scores. When not sorting by time, competition headers are then inserted. Last,
 * the sport list is built and items are narrowed to the selected sports. The same sortedByTime
 * flag steers priority setup, sorting and headers, so headers always meet the ordering they
 * expect.
 */
package com.cydedor.ui.features;

import android.text.TextUtils;

import com.cydedor.data.repository.entities.SportResultRepository;
import com.cydedor.data.repository.specifications.SportResultCriteria;
import com.cydedor.exceptions.APIException;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.results.SportResult;
import com.cydedor.ui.adapters.models.PTResultItem;
import com.cydedor.ui.adapters.models.SportItem;
import com.cydedor.ui.adapters.models.SportResultBaseItem;
import com.cydedor.ui.adapters.models.SportResultHeaderItem;
import com.cydedor.ui.adapters.models.SportResultMatchItem;
import com.cydedor.ui.adapters.models.SportResultWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class SportResultFeature {
    private SportResultRepository repo;
    private ApplicationExecutor applicationExecutor;

    public SportResultFeature(SportResultRepository repo, ApplicationExecutor applicationExecutor) {
        this.repo = repo;
        this.applicationExecutor = applicationExecutor;
    }

    /**
     * Nothing is fetched until subscription, and each subscription fetches again. The filter text
     * goes both into the repository criteria and into the local search step, and the line flag
     * fills the criteria's sort-by-time slot.
     */
    public Observable<SportResultWrapper> loadSportResults(boolean filterLiveResults, final boolean sortedByTime, final String type, final ArrayList<Long> selectedSportIds, boolean line, final String filter) {

        // getSportResults emits the whole array once. The chain then flattens it into single
        // results and collects the survivors back into one list with toList.
        return Observable.create((Subscriber<? super SportResult[]> subscriber) -> getSportResults(subscriber, type, filterLiveResults, line, filter))
                .map(sportResults -> setCompetitionPriority(sortedByTime, sportResults))
                .map(sportResults -> sortSportResults(sortedByTime, sportResults))
                .flatMap(Observable::from)
                .filter(result -> filterLiveSports(filterLiveResults, result))
                .map(this::convertToSportResultBaseItem)
                .filter(sportResultBaseItem -> search(sportResultBaseItem, filter))
                .toList()
                .map(sportResultBaseItems -> addSportResultsHeader(sortedByTime, sportResultBaseItems))
                .map(sportResultBaseItems -> convertToSportResultWrapper(sportResultBaseItems))
                .map(sportItems -> filterResultsBySport(sportItems, selectedSportIds))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * An empty or null filter keeps every item. Otherwise the check is case-insensitive against
     * home, visitor and competition name, so "ars" matches a home team "Arsenal".
     */
    private Boolean search(SportResultBaseItem sportResultBaseItem, String filter) {
        if(TextUtils.isEmpty(filter)) {
            return true;
        }
        // Only items of type 1 are cast and searched; with a filter set, items of any other type
        // are dropped.
        if(sportResultBaseItem.getType() == 1) {
            filter = filter.toLowerCase();
            SportResultMatchItem sportResultMatchItem = ((SportResultMatchItem)sportResultBaseItem);
            return sportResultMatchItem.getHome().toLowerCase().contains(filter) ||
                    sportResultMatchItem.getVisitor().toLowerCase().contains(filter) ||
                    sportResultMatchItem.getCompetitionName().toLowerCase().contains(filter);
        }
        return false;
    }

    /**
     * Removes items in place from the wrapper's result list. The sport list built earlier is left
     * as is, so it still names every sport.
     */
    private SportResultWrapper filterResultsBySport(SportResultWrapper results, ArrayList<Long> selectedSportIds) {
        if(selectedSportIds == null || selectedSportIds.isEmpty()) {
            return results;
        }

        Iterator<SportResultBaseItem> resultsIterator = results.getSportResults().iterator();

        while(resultsIterator.hasNext()) {
            SportResultBaseItem item = resultsIterator.next();
            // The cast boxes the id as a Long; a boxed Integer would never equal a Long element,
            // and every item would be removed.
            if(!selectedSportIds.contains((long) item.getSportId())) {
                resultsIterator.remove();
            }
        }

        return results;
    }

    private SportResultWrapper convertToSportResultWrapper(List<SportResultBaseItem> sportResultBaseItems) {
        // Header items carry a sport id and label too, so they feed this set. Duplicates collapse
        // only as far as SportItem's equality allows.
        HashSet<SportItem> sportItems = new HashSet<>();
        for(int i=0;i<sportResultBaseItems.size();i++) {
            sportItems.add(new SportItem(sportResultBaseItems.get(i).getSportId(), sportResultBaseItems.get(i).getName()));
        }

        ArrayList<SportItem> list = new ArrayList<>(sportItems);
        // Orders sports by ascending id, for example 5, 1, 3 becomes 1, 3, 5.
        Collections.sort(list, (lhs, rhs) -> {
            if(lhs.getSportId() > rhs.getSportId()) {
                return 1;
            } else if(lhs.getSportId() <rhs.getSportId()) {
                return -1;
            }
            return 0;
        });

        // The cast relies on the incoming list being an ArrayList.
        return new SportResultWrapper(list, (ArrayList<SportResultBaseItem>)sportResultBaseItems);
    }

    /**
     * Every item here comes from convertToSportResultBaseItem, so the cast to a match item holds.
     */
    private List<SportResultBaseItem> addSportResultsHeader(boolean sortedByTime, List<SportResultBaseItem> sportResultBaseItems) {
        if(sortedByTime) {
            return sportResultBaseItems;
        }
        ArrayList<SportResultBaseItem> result = new ArrayList<>();
        // Starting at 0 puts a header before the first item, unless that item's competition id is
        // itself 0.
        int competitionId= 0;
        for(int i=0;i<sportResultBaseItems.size();i++) {
            SportResultMatchItem item = (SportResultMatchItem)sportResultBaseItems.get(i);

            // A header is added whenever the competition id differs from the previous item's. For
            // ids 7, 7, 9 the output is H7, 7, 7, H9, 9, which relies on the sort keeping each
            // competition's items next to each other.
            if(competitionId != item.getCompetitionId()) {
                competitionId = item.getCompetitionId();
                SportResultHeaderItem headerItem = new SportResultHeaderItem();
                headerItem.setCompetitionName(item.getCompetitionName());
                headerItem.setSportId(item.getSportId());
                headerItem.setName("MozzartSport " + item.getSportId());
                result.add(headerItem);
            }
            result.add(item);
        }

        return result;
    }

    private SportResult[] sortSportResults(boolean sortedByTime, SportResult[] sportResults) {
        // Sorts the array in place and returns that same array.
        Arrays.sort(sportResults, sortedByTime ? new TimeComparator() : new PriorityComparator());
        return sportResults;
    }

    /**
     * Mutates the fetched results themselves. Priority 0 becomes Integer.MAX_VALUE, so priorities
     * 0, 2, 5 sort as 2, 5, then the former 0 last within a sport.
     */
    private SportResult[] setCompetitionPriority(boolean sortedByTime, SportResult[] sportResults) {
        if(sortedByTime) {
            return sportResults;
        }
        for(int i=0;i<sportResults.length;i++) {
            if(sportResults[i].getCompetitionPriority() == 0) {
                sportResults[i].setCompetitionPriority(Integer.MAX_VALUE);
            }
        }
        return sportResults;
    }

    private boolean filterLiveSports(boolean filterLiveResults, SportResult result) {
        if(!filterLiveResults) {
            return true;
        }

        if(result.isLive()) {
            return true;
        }
        return false;
    }

    /**
     * The time shows the live status text when there is any, else the scheduled time's getTime()
     * value.
     */
    private SportResultBaseItem convertToSportResultBaseItem(SportResult result) {
        SportResultMatchItem item = new SportResultMatchItem();
        item.setHome(result.getHome());
        item.setVisitor(result.getVisitor());
        item.setCompetitionName(result.getCompetition());
        item.setCompetitionId(result.getCompetitionId());
        if(!TextUtils.isEmpty(result.getLiveStatus())) {
            item.setTime(result.getLiveStatus());
        } else {
            item.setTime(result.getTime().getTime());
        }

        item.setSportId(result.getSportId());
        item.setName("MozzartSport " + result.getSportId());

        if(result.getResultPT() != null && !result.getResultPT().isEmpty()) {
            // Strips brackets and parentheses and writes the stripped text back onto the result,
            // so "(1:0),(2:1)" becomes "1:0,2:1" and yields period scores 1/0 and 2/1.
            result.setResultPT(result.getResultPT().replaceAll("[\\[\\](){}]",""));
            String [] resultsPT = result.getResultPT().split(",");

            for(String resultPT : resultsPT) {
                try {
                    PTResultItem ptResult = new PTResultItem();
                    ptResult.setHomeResult(resultPT.split(":")[0]);
                    ptResult.setVisitorResult(resultPT.split(":")[1]);
                    item.getResultsPT().add(ptResult);
                } catch(Exception e) {
                    PTResultItem ptResult = new PTResultItem();
                    ptResult.setHomeResult("-");
                    ptResult.setVisitorResult("-");
                    item.getResultsPT().add(ptResult);
                }
            }
        }

        try {
            PTResultItem resultFT = new PTResultItem();
            // "2:1" gives home 2 and visitor 1. Text without a colon sets only the home side, and
            // "2:" throws at index 1.
            if (result.getResultFT().contains(":")) {
                resultFT.setHomeResult(result.getResultFT().split(":")[0]);
                resultFT.setVisitorResult(result.getResultFT().split(":")[1]);
            } else {
                resultFT.setHomeResult(result.getResultFT());
            }
            // Inserting at index 0 puts the full-time score before the period scores.
            item.getResultsPT().add(0, resultFT);
        } catch(Exception e) {
            PTResultItem resultFT = new PTResultItem();
            resultFT.setHomeResult("-");
            resultFT.setVisitorResult("-");
            item.getResultsPT().add(0, resultFT);
        }

        return item;
    }

    private void getSportResults(Subscriber<? super SportResult[]> subscriber, String type, boolean filterLiveResults, boolean sortByTime, String searchText) {

        try {
            // Only APIException is caught and passed to onError, after its stack trace is printed;
            // onCompleted follows only a successful emit.
            SportResult[] results = repo.getSportResults(new SportResultCriteria(type, filterLiveResults, sortByTime, searchText));
            subscriber.onNext(results);
            subscriber.onCompleted();
        } catch (APIException e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }

    private class TimeComparator implements Comparator<SportResult> {

        @Override
        public int compare(SportResult lhs, SportResult rhs) {
            // Compares by the sign of the millisecond difference, giving ascending start time.
            if(lhs.getTime().getTimeInMillis() - rhs.getTime().getTimeInMillis() > 0){
                return 1;
            } else if(lhs.getTime().getTimeInMillis() - rhs.getTime().getTimeInMillis()  < 0) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * Orders by sport id, then competition priority, then competition name, all ascending. This is
     * what groups each competition's results together for the header step.
     */
    private class PriorityComparator implements Comparator<SportResult> {
        @Override
        public int compare(SportResult lhs, SportResult rhs) {
            if(lhs.getSportId() == rhs.getSportId()) {
                if(lhs.getCompetitionPriority() == rhs.getCompetitionPriority()) {
                    if(lhs.getCompetition().equals(rhs.getCompetition())) {
                        return lhs.getCompetition().compareTo(rhs.getCompetition());
                    } else {
                        return lhs.getCompetition().compareTo(rhs.getCompetition());
                    }
                }
                return lhs.getCompetitionPriority() - rhs.getCompetitionPriority();
            }
            return lhs.getSportId() - rhs.getSportId();
        }
    }

}
