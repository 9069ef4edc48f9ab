/*
 * Turns one raw socket message into a DrawSequence. It first tries to read the text as a JSON
 * array of jackpots; if that yields one, the result has status JACKPOT. Otherwise the status field
 * decides: START and STOP give an object with only the status set, while BALL and COUNTDOWN are
 * fully deserialized through ObjectParser. A malformed message or an unrecognised status ends in
 * null.
 */
package com.cydedor.lucky6.service;

import com.fasterxml.jackson.core.type.TypeReference;
import com.cydedor.data.parser.ObjectParser;
import com.cydedor.models.lucky.DrawSequence;
import com.cydedor.models.lucky.Jackpot;
import com.cydedor.support.MathUtils;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DrawSequenceConverter {

    private final ObjectParser objectParser;

    public DrawSequenceConverter(ObjectParser objectParser) {
        this.objectParser = objectParser;
    }

    public DrawSequence convertData(String data) {

        DrawSequence drawSequence = new DrawSequence();

        try {

            // Tried first because a jackpot message is an array, and new JSONObject below would
            // reject an array with a JSONException.
            Jackpot jack = tryToMapInValidListOfJackpots(data);
            if (jack != null) {
                drawSequence.setStatus(DrawSequence.Status.JACKPOT);
                drawSequence.setJackpot(jack);
                return drawSequence;
            }

            JSONObject jsonObject = new JSONObject(data);
            // A missing status gives an empty string from optString. valueOf then throws an
            // IllegalArgumentException, which is caught below, so the method returns null; the
            // same happens for any name not in Status.
            DrawSequence.Status status = DrawSequence.Status.valueOf(jsonObject.optString("status"));

            if (DrawSequence.Status.START.equals(status)) {
                drawSequence.setStatus(DrawSequence.Status.START);
                return drawSequence;
            } else if (DrawSequence.Status.STOP.equals(status)) {
                drawSequence.setStatus(DrawSequence.Status.STOP);
                return drawSequence;
            } else if (DrawSequence.Status.BALL.equals(status)) {
                // BALL and COUNTDOWN messages carry more fields, so the whole text is mapped again
                // and the status is then set explicitly.
                drawSequence = objectParser.deserialize(data, DrawSequence.class);
                drawSequence.setStatus(DrawSequence.Status.BALL);
                return drawSequence;
            } else if (DrawSequence.Status.COUNTDOWN.equals(status)) {
                drawSequence = objectParser.deserialize(data, DrawSequence.class);
                drawSequence.setStatus(DrawSequence.Status.COUNTDOWN);
                return drawSequence;
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

        // Reached when the status is a valid Status other than the four handled, or after either
        // caught exception.
        return null;
    }

    /**
     * Returns the first drawn jackpot if one comes before any id-0 entry. Otherwise, with no id-0
     * entry, it returns the entry that sorts first by id. For a list like ids 5, 0 it returns
     * null, but for 5 (drawn), 0 it returns the jackpot with id 5.
     */
    private Jackpot tryToMapInValidListOfJackpots(String data) {
        try {

            List<Jackpot> list = objectParser.deserialize(data, new TypeReference<List<Jackpot>>(){});
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // a jackpot with id 0 invalidates the whole list
                    if (list.get(i).getJackpot().getId() == 0)
                        return null;
                    if (list.get(i).isDrawn()) {
                        return list.get(i);
                    }
                }
                // Only reached when no entry is drawn and none has id 0. It sorts the list in
                // place by jackpot id through MathUtils.compare and takes the first element.
                Collections.sort(list, (lhs, rhs) -> MathUtils.compare(lhs.getJackpot().getId(), rhs.getJackpot().getId()));
                return list.get(0);
            }

        } catch (Exception ex) {
            // Any failure, including the parse error when data is a JSON object rather than an
            // array, is logged and mapped to null. convertData then falls through to status
            // parsing.
            ex.printStackTrace();
        }

        return null;
    }

}
