/*
 * Jackson data holder for one lottery draw message. It carries the drawn ball, a message sequence
 * number, running extremes, odd and even counts, several sums and a delay before the next message.
 * Every field is a primitive int that defaults to 0 when the JSON leaves it out, and unknown
 * fields are skipped. The class only stores the values it receives and computes none of the counts
 * or sums itself, so they are exactly as sent.
 */
package com.cydedor.models.lotto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BallMessage {
    /**
     * Sequence number of the message; it is stored as received and not checked for order.
     */
    private int messageNumber;
    /**
     * The ball value this message reports.
     */
    private int ball;
    /**
     * Lowest ball value as received, not recomputed from ball.
     */
    private int smallestBall;
    private int highestBall;
    /**
     * Odd and even counts arrive as separate values; nothing checks that they add up to any total.
     */
    private int oddBallsCount;
    private int evenBallsCount;
    /**
     * Sums are plain ints filled by Jackson; no arithmetic is done on them here.
     */
    private int sumOfAllBalls;
    private int sumOfSmallestThreeBalls;
    private int sumOfHighestThreeBalls;
    private int sumOfSmallestFiveBalls;
    private int sumOfHighestFiveBalls;
    /**
     * Delay value passed through untouched; its unit is set by the sender.
     */
    private int nextMessageDelay;

    /**
     * Compares all twelve int fields one by one and returns false on the first difference, so two
     * messages are equal only when every value matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BallMessage that = (BallMessage) o;
        if (messageNumber != that.messageNumber) return false;
        if (ball != that.ball) return false;
        if (smallestBall != that.smallestBall) return false;
        if (highestBall != that.highestBall) return false;
        if (oddBallsCount != that.oddBallsCount) return false;
        if (evenBallsCount != that.evenBallsCount) return false;
        if (sumOfAllBalls != that.sumOfAllBalls) return false;
        if (sumOfSmallestThreeBalls != that.sumOfSmallestThreeBalls) return false;
        if (sumOfHighestThreeBalls != that.sumOfHighestThreeBalls) return false;
        if (sumOfSmallestFiveBalls != that.sumOfSmallestFiveBalls) return false;
        if (sumOfHighestFiveBalls != that.sumOfHighestFiveBalls) return false;
        if (nextMessageDelay != that.nextMessageDelay) return false;

        return true;
    }

    /**
     * Folds all twelve fields in declaration order as result = 31 * result + field, and int
     * overflow wraps silently. Order matters: messageNumber 1 with ball 2 gives 31*1+2 = 33 after
     * the second step, while messageNumber 2 with ball 1 gives 31*2+1 = 63.
     */
    @Override
    public int hashCode() {
        int result = messageNumber;
        result = 31 * result + ball;
        result = 31 * result + smallestBall;
        result = 31 * result + highestBall;
        result = 31 * result + oddBallsCount;
        result = 31 * result + evenBallsCount;
        result = 31 * result + sumOfAllBalls;
        result = 31 * result + sumOfSmallestThreeBalls;
        result = 31 * result + sumOfHighestThreeBalls;
        result = 31 * result + sumOfSmallestFiveBalls;
        result = 31 * result + sumOfHighestFiveBalls;
        result = 31 * result + nextMessageDelay;
        return result;
    }

    public int getBall() {
        return ball;
    }

    public int getEvenBallsCount() {
        return evenBallsCount;
    }

    public int getHighestBall() {
        return highestBall;
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    public int getNextMessageDelay() {
        return nextMessageDelay;
    }

    public int getOddBallsCount() {
        return oddBallsCount;
    }

    public int getSmallestBall() {
        return smallestBall;
    }

    public int getSumOfAllBalls() {
        return sumOfAllBalls;
    }

    public int getSumOfHighestFiveBalls() {
        return sumOfHighestFiveBalls;
    }

    public int getSumOfHighestThreeBalls() {
        return sumOfHighestThreeBalls;
    }

    public int getSumOfSmallestFiveBalls() {
        return sumOfSmallestFiveBalls;
    }

    public int getSumOfSmallestThreeBalls() {
        return sumOfSmallestThreeBalls;
    }

    public void setBall(int ball) {
        this.ball = ball;
    }

    public void setEvenBallsCount(int evenBallsCount) {
        this.evenBallsCount = evenBallsCount;
    }

    public void setHighestBall(int highestBall) {
        this.highestBall = highestBall;
    }

    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
    }

    public void setNextMessageDelay(int nextMessageDelay) {
        this.nextMessageDelay = nextMessageDelay;
    }

    public void setOddBallsCount(int oddBallsCount) {
        this.oddBallsCount = oddBallsCount;
    }

    public void setSmallestBall(int smallestBall) {
        this.smallestBall = smallestBall;
    }

    public void setSumOfAllBalls(int sumOfAllBalls) {
        this.sumOfAllBalls = sumOfAllBalls;
    }

    public void setSumOfHighestFiveBalls(int sumOfHighestFiveBalls) {
        this.sumOfHighestFiveBalls = sumOfHighestFiveBalls;
    }

    public void setSumOfHighestThreeBalls(int sumOfHighestThreeBalls) {
        this.sumOfHighestThreeBalls = sumOfHighestThreeBalls;
    }

    public void setSumOfSmallestFiveBalls(int sumOfSmallestFiveBalls) {
        this.sumOfSmallestFiveBalls = sumOfSmallestFiveBalls;
    }

    public void setSumOfSmallestThreeBalls(int sumOfSmallestThreeBalls) {
        this.sumOfSmallestThreeBalls = sumOfSmallestThreeBalls;
    }

    @Override
    public String toString() {
        return "BallMessage{" +
                "messageNumber=" + messageNumber +
                ", ball=" + ball +
                ", smallestBall=" + smallestBall +
                ", highestBall=" + highestBall +
                ", oddBallsCount=" + oddBallsCount +
                ", evenBallsCount=" + evenBallsCount +
                ", sumOfAllBalls=" + sumOfAllBalls +
                ", sumOfSmallestThreeBalls=" + sumOfSmallestThreeBalls +
                ", sumOfHighestThreeBalls=" + sumOfHighestThreeBalls +
                ", sumOfSmallestFiveBalls=" + sumOfSmallestFiveBalls +
                ", sumOfHighestFiveBalls=" + sumOfHighestFiveBalls +
                ", nextMessageDelay=" + nextMessageDelay +
                '}';
    }
}
