/*
 * Plain mutable holder for one virtual match list row: team names, result parts, three offer odds,
 * the source event, a quota count as text and a start time, each set and read through its own
 * accessor. Nothing links the fields, so home, visitor, results and start time are not derived
 * from event and must be set separately to stay consistent with it.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.dto.TicketPayInRequest;

import java.util.Date;

public class VirtualMatchItem {
        private String home;

        private String visitor;

        private String resultHome;

        private String resultVisitor;

        /**
         * The three odds are kept under the names 1, X and 2, and each stays null until set.
         */
        private TicketPayInRequest.EventOfferOdd odd1;

        private TicketPayInRequest.EventOfferOdd oddX;

        private TicketPayInRequest.EventOfferOdd odd2;

        private TicketPayInRequest.Event event;

        /**
         * The count is kept as text, so any number formatting is left to whoever sets it.
         */
        private String numberOfQuotas;

        /**
         * Independent of the event's own start time; setting one does not update the other.
         */
        private Date startTime;

        public String getHome() {
            return home;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public String getVisitor() {
            return visitor;
        }

        public void setVisitor(String visitor) {
            this.visitor = visitor;
        }

        public String getResultHome() {
            return resultHome;
        }

        public void setResultHome(String resultHome) {
            this.resultHome = resultHome;
        }

        public String getResultVisitor() {
            return resultVisitor;
        }

        public void setResultVisitor(String resultVisitor) {
            this.resultVisitor = resultVisitor;
        }

        public TicketPayInRequest.EventOfferOdd getOdd1() {
            return odd1;
        }

        public void setOdd1(TicketPayInRequest.EventOfferOdd odd1) {
            this.odd1 = odd1;
        }

        public TicketPayInRequest.EventOfferOdd getOddX() {
            return oddX;
        }

        public void setOddX(TicketPayInRequest.EventOfferOdd oddX) {
            this.oddX = oddX;
        }

        public TicketPayInRequest.EventOfferOdd getOdd2() {
            return odd2;
        }

        public void setOdd2(TicketPayInRequest.EventOfferOdd odd2) {
            this.odd2 = odd2;
        }

        public void setEvent(TicketPayInRequest.Event event) {
            this.event = event;
        }

        public TicketPayInRequest.Event getEvent() {
            return event;
        }

        public String getNumberOfQuotas() {
            return numberOfQuotas;
        }

        public void setNumberOfQuotas(String numberOfQuotas) {
            this.numberOfQuotas = numberOfQuotas;
        }

        public Date getStartTime() {
            return startTime;
        }

        public void setStartTime(Date startTime) {
            this.startTime = startTime;
        }
    }
