/*
 * Parses a system string into TicketSystem objects, one for each non-empty part between '#'
 * separators. Each part has the form start_wins/length. For example "2_2+3/4" gives start index 3
 * (the parsed value plus one), length 4, and one combination group for each of 2 and 3. The wins
 * part is split on '+' by createWins, and createCombinationGroups turns each number into a group
 * that shares the length.
 */
package com.cydedor.sport.fragments.ticketpreview.cruncher;

import com.cydedor.support.TicketSystem;
import com.cydedor.support.TicketSystemCombinationGroup;
import java.util.ArrayList;
import java.util.List;

public class TicketSystemGenerator {

    public static List<TicketSystem> generateSystem(String systemString) {
        List<TicketSystem> systems;

        // Null, empty or "1" returns null rather than an empty list, so callers must check for
        // null.
        if (systemString==null || systemString.isEmpty() || systemString.equalsIgnoreCase("1")) {
            return null;
        } else {            
            systems = new ArrayList<TicketSystem>();
            String[] splitedSystem = systemString.split("#");
            for (String systemSplit : splitedSystem) {
                if(!systemSplit.isEmpty()){
	            	String[] systemInfoSplit = systemSplit.split("_");
	                TicketSystem system = new TicketSystem();
	                Integer startIndex = Integer.valueOf(systemInfoSplit[0]);
	                // Stored one higher than parsed; the cruncher subtracts one to get a
	                // zero-based row.
	                system.setStartIndex(startIndex + 1);
	                
	                // Each part needs an '_' and a '/'. Without them the array indexing or the
	                // substring call throws.
	                int slashPos = systemInfoSplit[1].indexOf("/");
	
	                Integer number = new Integer(systemInfoSplit[1].substring(slashPos+1));
	                system.setLength(number);
	                system.setCombinationGroups(createCombinationGroups(createWins(systemInfoSplit[1].substring(0, slashPos)), number));
	                systems.add(system);
                }
            }
        }
        return systems;
    }

    private static List<TicketSystemCombinationGroup> createCombinationGroups(List<Integer> createWins, Integer systemLength) {
        List<TicketSystemCombinationGroup> combinationGroups = new ArrayList<>();

        for (Integer win : createWins) {

            // Passes 0, the win count and the system length to every group.
            TicketSystemCombinationGroup combinationGroup = new TicketSystemCombinationGroup(0, win, systemLength);
            combinationGroups.add(combinationGroup);
        }

        return combinationGroups;
    }
    
    private static List<Integer> createWins(String string) {
		// The plus is escaped because split takes a regex. "2+3" gives [2, 3], and a piece that is
		// not a number throws NumberFormatException.
		String[] split = string.split("\\+");
		List<Integer> wins = new ArrayList<Integer>();
		for (int i = 0; i < split.length; i++) {
			wins.add(Integer.valueOf(split[i]));
		}
		return wins;
	
    }
}
