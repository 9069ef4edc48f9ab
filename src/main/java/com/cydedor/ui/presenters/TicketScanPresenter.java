/*
 * Handles scanned tickets: it lists them, opens details for one code and adds or removes tickets.
 * A code is handled in two steps. getTicketByTid stores it, the next onResume calls
 * loadTicketDetails, and while no type is chosen the view is asked for one. After setType, another
 * loadTicketDetails call routes the code to sport or lotto details and logs a scan metric. Add and
 * remove both reload the whole list afterwards.
 */
package com.cydedor.ui.presenters;

import android.content.Context;

import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.dto.LottoTicket;
import com.cydedor.dto.Ticket;
import com.cydedor.ui.adapters.models.TicketItem;
import com.cydedor.ui.features.ScannedTicketsFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;
import com.cydedor.ui.utils.TicketUtils;

import java.util.List;

public class TicketScanPresenter {

    private ScannedTicketsFeature feature;
    private View parentView;

    /**
     * Pending ticket code waiting for a type choice or for the next onResume; cleared once details
     * are shown.
     */
    private String tid;
    private boolean scannedByCamera;
    /**
     * Null means the user has not chosen a type yet; true selects sport and false selects lotto.
     */
    private Boolean type;
    public interface View
    {
        void setTickets(List<TicketItem> tickets);
        void showUndo(Ticket ticket);
        void showUndo(LottoTicket ticket);
        void showTicketDetails(String code);
        void showLottoTicketDetails(String code);
        void askTicketType();
        void showInvalidFormatError();

        Context getContext();
    }

    public TicketScanPresenter(ScannedTicketsFeature feature)
    {
        this.feature = feature;
    }

    /**
     * A pending code takes priority over the list, so returning from the type prompt resumes the
     * details flow instead of reloading tickets.
     */
    public void onResume(View view)
    {
        this.parentView = view;
        if (tid != null)
        {
            loadTicketDetails(tid);
        }
        else
        {
            loadScannedTickets();
        }
    }

    public void loadTicketDetails(String tid)
    {
        if (parentView == null)
        {
            return;
        }

        // Without a type, the code is stored and the user is asked; nothing is shown yet.
        if (type == null)
        {
            this.tid = tid;
            parentView.askTicketType();
        }
        else
        {
            // An empty code after the type choice reuses the stored one, so the caller need not
            // pass the code again.
            if (tid.isEmpty() && this.tid != null)
            {
                tid = this.tid;
            }
            this.tid = null;

            // Type is non-null in this branch, so true routes to sport details and false to lotto
            // details.
            if ((type != null && type) || (type == null && TicketUtils.isSportTicket(tid)))
            {
                parentView.showTicketDetails(tid);
                logSportTicket(scannedByCamera);
            }
            else if ((type != null && !type) || TicketUtils.isLottoTicket(tid))
            {
                parentView.showLottoTicketDetails(tid);
                logLottoTicket(scannedByCamera);
            }
            else
            {
                parentView.showInvalidFormatError();
            }
            // Resetting the type means the next scan asks for its type again.
            type = null;
        }
    }

    public void onPause()
    {
        parentView = null;
    }

    public void onDestroy()
    {
        this.parentView = null;
    }

    public void getTicketByTid(String tid, boolean scannedByCamera)
    {
        this.tid = tid;
        this.scannedByCamera = scannedByCamera;
    }

    /**
     * A null argument is ignored, so it cannot clear a type that was already chosen.
     */
    public void setType(Boolean type)
    {
        if (type != null)
        {
            this.type = type;
        }
    }

    public void loadScannedTickets()
    {
        feature.getAllScannedTickets(parentView.getContext())
                .subscribe(tickets -> parentView.setTickets(tickets),
                        throwable -> {
                            throwable.printStackTrace();
                            CrashlyticsWrapper.logException(throwable);
                        });
    }

    /**
     * After a successful removal, the list is reloaded first and then the undo option is offered
     * for the removed ticket.
     */
    public void removeTicket(Ticket ticket)
    {
        feature.removeTicket(ticket).subscribe(o -> {
            loadScannedTickets();
            parentView.showUndo(ticket);
        }, throwable -> {
            throwable.printStackTrace();
            CrashlyticsWrapper.logException(throwable);
        });
    }

    public void removeTicket(LottoTicket ticket)
    {
        feature.removeTicket(ticket).subscribe(o -> {
            loadScannedTickets();
            parentView.showUndo(ticket);
        }, throwable -> {
            throwable.printStackTrace();
            CrashlyticsWrapper.logException(throwable);
        });
    }

    public void addTicketToHistory(Ticket ticket)
    {
        feature.addTicket(ticket).subscribe(o -> loadScannedTickets(), throwable -> {
            throwable.printStackTrace();
            CrashlyticsWrapper.logException(throwable);
        });
    }

    public void addTicketToHistory(LottoTicket ticket)
    {
        feature.addTicket(ticket).subscribe(o -> loadScannedTickets(), throwable -> {
            throwable.printStackTrace();
            CrashlyticsWrapper.logException(throwable);
        });
    }

    /**
     * Sport and lotto scans share the TICKET_SCAN key and differ only in the Type attribute; the
     * camera flag is sent as the string "true" or "false".
     */
    public void logSportTicket(boolean scannedByCamera)
    {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("TICKET_SCAN")
                .withAttribute("Scanned by camera", ""+scannedByCamera)
                .withAttribute("Type", "Sport"));
    }

    public void logLottoTicket(boolean scannedByCamera)
    {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("TICKET_SCAN")
                .withAttribute("Scanned by camera", ""+scannedByCamera)
                .withAttribute("Type", "Lotto"));
    }
    public boolean isGermania() {
        return feature.isTaxableCountry();
    }
}
