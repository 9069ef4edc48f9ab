/*
 * Holds the player's in-progress ticket for one draw: picked balls, picked first-drawn colors, at
 * most one side bet in gameMap, the stake and the draw with its odds. Toggle and clear methods
 * edit these selections. getGameType then decides which game the ticket is: six or more balls take
 * precedence over a side bet, and a side bet over colors. getQuotaForGame, getSubGames and
 * calculateSystemPayout read currentDraw's odds and subgames for that game, so setCurrentDraw must
 * come first. getGame and getSubGames need it set, while getQuotaForGame returns 0 without it.
 */
package com.cydedor.lucky6.ui.adapters.models.offer;

import com.cydedor.dto.Lucky6Odd;
import com.cydedor.dto.WinStatus;
import com.cydedor.lucky6.ui.util.TicketUtils;
import com.cydedor.models.lucky.Draw;
import com.cydedor.models.lucky.Lucky6Color;
import com.cydedor.models.lucky.Lucky6Game;
import com.cydedor.models.lucky.Lucky6GameType;
import com.cydedor.models.lucky.Lucky6Subgame;
import com.cydedor.models.lucky.LuckyGameValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Lucky6DraftTicket {

    /**
     * Ball numbers in pick order, kept free of duplicates by the toggle and select methods;
     * randomizeBalls stores them sorted.
     */
    private List<Integer> selectedBalls = new ArrayList<>();
    private List<Lucky6Color> firstColorsToBeDrawn = new ArrayList<>();
    /**
     * Each entry counts as six numbers toward the limit in isLimitSelectedNumbersReached.
     */
    private List<Integer> selectedColorColumns = new ArrayList<>();

    private double amount;
    private Draw currentDraw;
    private double specialOddValue;
    private boolean newDraw;

    private List<WinStatus> items = new ArrayList<>();

    /**
     * Holds at most one entry because toggleGame clears the map before putting; getGameType reads
     * that single entry as the side bet.
     */
    private HashMap<Lucky6GameType, LuckyGameValue> gameMap = new HashMap<Lucky6GameType, LuckyGameValue>();

    public void toggleBallSelection(int number) {
        if (selectedBalls.contains(number)) {
            // Boxing to Integer makes remove delete the value rather than the element at that
            // index; with remove(int), ball 3 would remove the fourth entry.
            selectedBalls.remove(Integer.valueOf(number));
        } else {
            selectedBalls.add(number);
        }
    }

    public void toggleFirstColorToBeDrawn(Lucky6Color color) {
        if (firstColorsToBeDrawn.contains(color)) {
            firstColorsToBeDrawn.remove(color);
        } else {
            firstColorsToBeDrawn.add(color);
        }
    }

    public boolean isLimitFirstColorReached() {
        return firstColorsToBeDrawn.size() >= 4;
    }

    public boolean isLimitSelectedNumbersReached() {
        // Each selected column stands for six numbers, so four balls plus one column gives 4 + 6 =
        // 10 and reaches the limit.
        return selectedBalls.size() + selectedColorColumns.size() * 6 >= 10;
    }

    public boolean isColorSelected(Lucky6Color color) {
        return firstColorsToBeDrawn.contains(color);
    }

    public boolean isBallSelected(int number) {
        return selectedBalls.contains(number);
    }

    /**
     * True only when the ticket has exactly six balls and all of them fall in the given column,
     * where a ball's column is ball % 8. For column 1 those balls are 1, 9, 17, 25, 33 and 41; for
     * column 0 they are the multiples of 8 up to 48.
     */
    public boolean isColumnSelected(int column) {
        int sum = 0;

        for (int i = 0; i < selectedBalls.size(); i++) {
            if (selectedBalls.get(i) % 8 == column) {
                sum++;
            }
        }
        return sum == 6 && selectedBalls.size() == 6;
    }

    public void selectBallNumber(Integer ballNum) {
        if (!selectedBalls.contains(ballNum)) {
            selectedBalls.add(ballNum);
        }
    }

    public void removeBallNumber(Integer ballNum) {
        // The Integer parameter selects remove(Object), so this deletes the ball value and does
        // nothing if it is absent.
        selectedBalls.remove(ballNum);
    }

    public void randomizeBalls() {
        // Clearing colors and side bets leaves six balls as the only selection, so getGameType
        // yields GAME_NUMBERS.
        clearBalls();
        clearColors();
        clearGames();
        List<Integer> numbers = new ArrayList<>(48);
        for (int i = 1; i <= 48; i++) {
            numbers.add(i);
        }
        Collections.shuffle(numbers);
        // subList is a view, so sorting it reorders the first six shuffled numbers in place before
        // they are copied.
        List<Integer> subList = numbers.subList(0, 6);
        Collections.sort(subList);

        selectedBalls.addAll(subList);
    }


    public void clearBalls() {
        selectedBalls.clear();
        selectedColorColumns.clear();
    }

    /**
     * Returns the internal list itself, so callers that change it change the ticket.
     */
    public List<Integer> getSelectedBalls() {
        return selectedBalls;
    }

    public List<Lucky6Color> getFirstColorsToBeDrawn() {
        return firstColorsToBeDrawn;
    }

    public HashMap<Lucky6GameType, LuckyGameValue> getGameMap() {
        return gameMap;
    }

    /**
     * Maps the ball to its column color by ball % 8 (17 % 8 = 1 gives RED) and checks whether that
     * color is among the picked first colors.
     */
    public boolean isColorFirstToBeDrawn(int ball) {
        Lucky6Color color = null;
        switch (ball % 8) {
            case 0:
                color = Lucky6Color.BLACK;
                break;
            case 1:
                color = Lucky6Color.RED;
                break;
            case 2:
                color = Lucky6Color.GREEN;
                break;
            case 3:
                color = Lucky6Color.BLUE;
                break;
            case 4:
                color = Lucky6Color.PURPLE;
                break;
            case 5:
                color = Lucky6Color.BROWN;
                break;
            case 6:
                color = Lucky6Color.YELLOW;
                break;
            case 7:
                color = Lucky6Color.ORANGE;
                break;
        }

        return firstColorsToBeDrawn.contains(color);
    }

    public void clearColors() {
        firstColorsToBeDrawn.clear();
    }

    public void clearGames() {
        gameMap.clear();
    }

    public boolean isGameSelected(Lucky6GameType gameType, LuckyGameValue element) {

        return gameMap.containsKey(gameType) && element.equals(gameMap.get(gameType));
    }

    /**
     * Picking the exact game and value already stored removes it; any other pick replaces whatever
     * was selected. The special odd value is stored in both cases.
     */
    public void toggleGame(Lucky6GameType gameType, LuckyGameValue element, double specialOddValue) {
        this.specialOddValue = specialOddValue;

        if (gameMap.containsKey(gameType) && gameMap.get(gameType).equals(element)) {
            gameMap.remove(gameType);
        } else {
            gameMap.clear();
            gameMap.put(gameType, element);
        }

    }

    public void setCurrentDraw(Draw currentDraw) {
        this.currentDraw = currentDraw;
    }

    /**
     * Returns 0 without a draw or a game type. Single-value side bets return the odd of the one
     * subgame getSubGames maps their value to.
     */
    public double getQuotaForGame() {
        if (currentDraw == null) {
            return 0;
        }

        Lucky6GameType gameType = getGameType();

        if (gameType == null) {
            return 0;
        }

        switch (gameType) {
            case GAME_FIRST_NUMBER_MORE_LESS:
            case GAME_FIRST_ODD_EVEN:
            case GAME_MORE_ODD_EVEN:
            case GAME_SUM_FIRST_5:
            case GAME_NUM_IN_FIRST_5: {
                return getSubGames(gameType, gameMap.get(gameType)).get(0).getOddValue();
            }
            case GAME_NUMBERS: {
                // Sums the odds of every entry whose ordinal is at most the ball count; the loop
                // stops at the first larger ordinal, so it expects odds sorted by ordinal. The double
                // accumulator keeps each odd's fractional part.
                double quota =0;
                List<Lucky6Odd> odds=currentDraw.getOdds();

                for(int i = 0; i< currentDraw.getOdds().size() && odds.get(i).getOrdinal()<=selectedBalls.size(); i++){

                    quota+= odds.get(i).getValue();
                }
                return quota;
            }
            case GAME_FIRST_COLOR: {
                // Takes the odd of the first matching color subgame, in the game's subgame order,
                // and divides it by the number of picked colors; an odd of 7.2 with two colors
                // gives 3.6.
                return getSubGames(Lucky6GameType.GAME_FIRST_COLOR, LuckyGameValue.COLOR).get(0).getOddValue() / getFirstColorsToBeDrawn().size();
            }
        }

        return 0;
    }

    public Lucky6Game getGame() {
        // Requires currentDraw to be set, and passes a null game type through when nothing is
        // selected.
        return currentDraw.getGame(getGameType());
    }

    /**
     * Two-way values return one subgame chosen by position: index 1 for ODD and MORE, index 0 for
     * EVEN and LESS. NUMBER and COLOR return every subgame that matches a picked ball or color, in
     * the game's subgame order. Any other value returns null.
     */
    public List<Lucky6Subgame> getSubGames(Lucky6GameType gameType, LuckyGameValue element) {
        Lucky6Game currGame = currentDraw.getGame(gameType);
        switch (element) {
            case ODD:
            case MORE:
                return Collections.singletonList(currGame.getSubgames().get(1));
            case EVEN:
            case LESS:
                return Collections.singletonList(currGame.getSubgames().get(0));
            case NUMBER:
                List<Lucky6Subgame> listOfSubgames1 = new ArrayList<>();

                // subgame ids are the game id times 100 plus the ball number
                for (int i = 0; i < currGame.getSubgames().size(); i++) {
                    for (int j = 0; j < getSelectedBalls().size(); j++) {
                        // With game id 3, ball 17 matches subgame id 317.
                        if (currGame.getSubgames().get(i).getId() == currGame.getId() * 100L + getSelectedBalls().get(j)) {
                            listOfSubgames1.add(currGame.getSubgames().get(i));
                        }
                    }
                }
                return listOfSubgames1;
            case COLOR:
                List<Lucky6Subgame> listOfSubgames = new ArrayList<>();

                // subgame ids are the game id times 100 plus the color id
                for (int i = 0; i < currGame.getSubgames().size(); i++) {
                    Lucky6Subgame lucky6Subgame = currGame.getSubgames().get(i);
                    for (int t = 0; t < firstColorsToBeDrawn.size(); t++) {
                        if (currGame.getSubgames().get(i).getId() == currGame.getId() * 100L + firstColorsToBeDrawn.get(t).getId()) {
                            listOfSubgames.add(currGame.getSubgames().get(i));
                        }
                    }
                }
                return listOfSubgames;
        }
        return null;
    }

    /**
     * Six or more balls mean the numbers game even when a side bet or colors are also set.
     * Otherwise the single gameMap key is used, then first-color if any colors are picked, else
     * null.
     */
    public Lucky6GameType getGameType() {
        if (getSelectedBalls().size() >= 6) {
            return Lucky6GameType.GAME_NUMBERS;
        } else if (getGameMap().size() > 0) {
            for (Map.Entry<Lucky6GameType, LuckyGameValue> entry : getGameMap().entrySet()) {
                return entry.getKey();
            }
        } else if (getFirstColorsToBeDrawn().size() > 0) {
            return Lucky6GameType.GAME_FIRST_COLOR;
        }

        return null;
    }

    public LuckyGameValue getSubGameValue() {
        Lucky6GameType gameType = getGameType();

        // getGameType must be non-null here, since switching on a null enum throws
        // NullPointerException.
        switch (gameType) {
            case GAME_FIRST_NUMBER_MORE_LESS:
            case GAME_FIRST_ODD_EVEN:
            case GAME_MORE_ODD_EVEN:
            case GAME_SUM_FIRST_5:
            case GAME_NUM_IN_FIRST_5: {
                return gameMap.get(gameType);
            }
            case GAME_NUMBERS: {
                return LuckyGameValue.NUMBER;
            }
            case GAME_FIRST_COLOR: {
                return LuckyGameValue.COLOR;
            }
        }

        return null;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    public Draw getCurrentDraw() {
        return currentDraw;
    }

    public double getSpecialOddValue() {
        return specialOddValue;
    }

    public boolean isNewDraw() {
        return newDraw;
    }

    public void setNewDraw(boolean newDraw) {
        this.newDraw = newDraw;
    }

    /**
     * Splits the stake evenly over numCombin combinations, then walks every odd whose ordinal does
     * not exceed the ball count. Each contributes its value times the per-combination stake times
     * the rise of calcCombinationNumber(6, ordinal) over the last counted ordinal's result, since
     * sumCombinationPrev always ends equal to that result. With amount 70 and numCombin 7, each
     * combination carries 10. Unlike the GAME_NUMBERS quota loop, a larger ordinal is skipped
     * instead of ending the walk.
     */
    public double calculateSystemPayout() {
        double sumPayout = 0;
        int sumCombinationPrev = 0;
        int numCombin = TicketUtils.calcCombinationNumber(6, selectedBalls.size());
        double baseTicketAmount = amount / numCombin;  // calculate ticket amount for each combination
        for (int i = 0; i < currentDraw.getOdds().size(); i++) {
            Lucky6Odd lucky6Odd = currentDraw.getOdds().get(i);
            if (lucky6Odd.getOrdinal() <= selectedBalls.size()) {
                int numCombinations = TicketUtils.calcCombinationNumber(6, lucky6Odd.getOrdinal()) - sumCombinationPrev;
                sumCombinationPrev += numCombinations;
                sumPayout += lucky6Odd.getValue() * baseTicketAmount * numCombinations;
            }
        }

        return sumPayout;
    }
}
