/*
 * Keeps a ticket history cached in a file in app-private storage, stored as a Jackson JSON string
 * wrapped in Java object serialization. getTickets loads it and prunes old tickets. If the file is
 * missing or unreadable, it instead rebuilds the history from sport and loto fetches for recent
 * days and saves it. The add and set methods load through getTickets, change one date's tickets
 * and write the whole history back. One static reentrant lock guards every file access, so these
 * methods can call getTickets while already holding it.
 */
package com.cydedor.backend.domain.history;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cydedor.backend.domain.interchange.LotoTicket;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.fetchers.dashboard.LotoTicketsFetcher;
import com.cydedor.backend.fetchers.dashboard.SportTicketsFetcher;
import com.cydedor.util.CrashlyticsWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

public class TicketHistoryInternalMemoryManager {

    private static final String FILE_NAME = "ticketHistory2.dat";
    /**
     * Days fetched when no stored history exists: 3 means today plus the two previous days.
     */
    private static final Integer NUMB_OF_DAYS = 3;

    private Context context;
    private UserSessionProvider userProvider;
    // Static: the manager is unscoped, so every injection is a new instance and all of them
    // must share one lock over the same file.
    private static final ReentrantLock lock = new ReentrantLock();

    @Inject
    public TicketHistoryInternalMemoryManager(Context c,UserSessionProvider provider){
        context = c;
        userProvider = provider;
    }

    /**
     * Returns the stored history pruned of old tickets, or a freshly fetched one that is saved
     * before returning; the fetch path blocks until every fetch has counted down.
     */
    public TicketHistory getTickets(){

        lock.lock();
        try {
            File file = new File(context.getFilesDir(),FILE_NAME);
            TicketHistory history = null;

            if(file.exists()){
                history = readDataFromInternalMemory(file);
            }
            // A null here covers both a missing file and a failed or unexpected read, so either
            // case triggers a full refetch.
            if(history != null){
                checkOldTickets(history);
            } else {
                history = fetchTicketsForLastNDays(TicketHistoryInternalMemoryManager.NUMB_OF_DAYS);
                writeTicketHistory(history);
            }

            return history;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns null on any exception or when the stored object is not a String; failures are only
     * logged.
     */
    private TicketHistory readDataFromInternalMemory(File file) {
        TicketHistory history = null;

        try {
                ObjectInputStream obj = new ObjectInputStream(new FileInputStream(file));

                Object o = obj.readObject();

                if (o instanceof String) {
                    String json = (String) o;

                    ObjectMapper mapper = new ObjectMapper();
                    // Unwraps in the reverse order of writeTicketHistory: object stream first,
                    // then JSON.
                    history = mapper.readValue(json,TicketHistory.class);
                }

                obj.close();
        } catch (Exception e) {
            Log.e("CydeDor",e.getMessage());
        }

        return history;
    }

    /** Stores the given history (e.g. with changed ticket statuses) in place of the saved one. */
    public void saveTicketHistory(TicketHistory ticketHistory) {
        try {
            lock.lock();
            writeTicketHistory(ticketHistory);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Replaces the file's whole content. An IOException is logged and reported, and the file may
     * then be missing, which makes the next getTickets refetch.
     */
    private void writeTicketHistory(TicketHistory ticketHistory) {
        File file = new File(context.getFilesDir(),FILE_NAME);

        try {
            if(file.exists()){
                file.delete();
            } else {
                file.createNewFile();
            }

            ObjectMapper mapper = new ObjectMapper();
            String json =  mapper.writeValueAsString(ticketHistory);

            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(json);
            oos.flush();
            oos.close();

        } catch (IOException e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }

    /**
     * Rewrites the file only when pruning actually removed something.
     */
    private void checkOldTickets(TicketHistory history) {
        if(history.hasOldTickets()){
            history.removeOldTickets();

            writeTicketHistory(history);
        }
    }


    /**
     * Appends to the existing sport tickets for the date, whereas setSportTicketsForDate replaces
     * them.
     */
    public void addSportTicketsForDate(Date date,List<Ticket> tickets){

        try{
            // Because the lock is reentrant, the nested lock taken by getTickets succeeds, and the
            // hold count returns to one when getTickets unlocks.
            lock.lock();

            TicketHistory history = getTickets();
            history.getSportTicketsByDate(date).addAll(TicketHistory.convertTicketToFlatTicket(tickets));
            writeTicketHistory(history);

        } catch (Exception e){

        }   finally {
            lock.unlock();
        }

    }

    public void setLotoTicketsForDate(Date date,List<LotoTicket> tickets){

        try{
            lock.lock();

            TicketHistory history = getTickets();
            history.setLotoTickets(date,TicketHistory.convertLotoTicketToFlatLotoTicket(tickets));
            writeTicketHistory(history);

        } catch (Exception e){

        }   finally {
            lock.unlock();
        }

    }

    public void setSportTicketsForDate(Date date,List<Ticket> tickets){
        try{
            lock.lock();

            TicketHistory history = getTickets();
            history.setSportTickets(date,TicketHistory.convertTicketToFlatTicket(tickets));
            writeTicketHistory(history);

        } catch (Exception e){

        }   finally {
            lock.unlock();
        }

    }

    /**
     * With numberOfDays 3 the latch starts at 6. If the wait is interrupted, the history is still
     * built from whatever dashboard info the session user holds at that point.
     */
    private TicketHistory fetchTicketsForLastNDays(int numberOfDays){

        Calendar c = Calendar.getInstance();

        // two fetchers (sport and loto) count down per day
        CountDownLatch latch = new CountDownLatch(numberOfDays * 2);

        for(int i=0;i<numberOfDays;i++) {
            // Resetting to now on each pass makes -i an offset from today rather than cumulative:
            // i = 0, 1, 2 gives today, yesterday and two days ago.
            c.setTime(new Date());
            c.add(Calendar.DATE, -i);

            fetchDashboardData(c.getTime(),latch);
        }

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return TicketHistory.convertDashboardDataToHistoryData(userProvider.getUser().getDashboardInfo());
    }

    /**
     * Starts one sport and one loto fetch for the date, both sharing the caller's latch.
     */
    private void fetchDashboardData(Date date,CountDownLatch latch) {
        new SportTicketsFetcher(context,date,latch).execute();
        new LotoTicketsFetcher(context,date,latch).execute();
    }
}
