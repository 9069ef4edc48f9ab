package com.cydedor.sport.fragments.ticketpreview.cruncher;

import com.cydedor.support.TicketSystem;
import com.cydedor.support.TicketSystemCombinationGroup;
import com.cydedor.backend.domain.sport.Match;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Iterator nad tiketima : vraca u svakoj iteraciji elementarni tiket
 */
public class TicketCruncher implements Iterator<Ticket>{
	//ticket koji treba da se izracunava : celokupan tiket na koji je uplata vrsena
	private Ticket ticket = null;
	//sistemi tiketa
	private TicketSystem[] systems = null;
	//broj ponudjenih kotizacija u redu i-tom
	private int[] oddsPerRow = null;
	//maximum broja ponudjenih kotizacija po redu
	private int maxOddsPerRow = 0;
	
	
	//ukupan broj kombinacija
	private int totalCombinationNumber = 0;
	
	//da li je uspesno alocirano  n kombinacija
	private boolean status = false;
	
	//matrica: za svaki red tiketa, po jedan red sa jednom kotizacijom za svaku kotizaciju tog reda
	private TicketRow[][] singleOddRowPool = null;
	
	//kombinacije indeksa za celokupan tiket
	private int[][] allCombinationIndexes = null;
	
	//field za cuvanje elem. tiketa, u svakoj iteraciji koristimo isti ticket
	private Ticket elemTicket = null;
	
	//helper za iterator
	private int iteratorIndex = 0;
	
	
	public TicketCruncher() {
		super();
	} 
	public TicketCruncher(Ticket ticket) {
		super();
		this.ticket = ticket;		
		this.initialize();
	}
	
	/**
	 * Da li ima jos elementarnih tiketa
	 */
	@Override
	public boolean hasNext() {
		// Iteration is driven only by allCombinationIndexes, so this throws NullPointerException
		// when initialize skipped allocation (more than 10000 combinations) or the no-argument
		// constructor was used; check getAllocationStatus first.
		return iteratorIndex < this.allCombinationIndexes.length;
				
	}

	@Override
	public Ticket next() {
				
		// broj parova u kombinaciji-reda
		int numMatches = 0;
		// A combination ends at the first -1 or, when it uses every ticket row, at the array end,
		// because no sentinel is written when the row is full.
		for(numMatches = 0; numMatches < allCombinationIndexes[iteratorIndex].length; numMatches ++){
			if(allCombinationIndexes[iteratorIndex][numMatches]==-1) break;
		}		
		
		//lista parova u elem. tiketu
		List<TicketRow> elemTicketRows = new ArrayList<TicketRow>(numMatches);
		
		for(int j = 0; j < numMatches; j ++){
			int row  = this.decodeRowIndexFromNumber(allCombinationIndexes[iteratorIndex][j]);
			int odd  = this.decodeOddIndexFromNumber(allCombinationIndexes[iteratorIndex][j]);
									
			// Encoded row numbers are 1-based, while the pool is indexed from 0, hence row-1.
			TicketRow ticketRow = singleOddRowPool[row-1][odd];
										
			elemTicketRows.add(ticketRow);
		}
		
		//postavimo listu parova u elem tiket (ticketRows se menja u svakoj iteraciji)
		elemTicket.setRows(elemTicketRows);
				
		//uvecamo index
		iteratorIndex++;
		
		return elemTicket;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Ne mogu se uklanjati elementarni tiketi");		
	}
	
	//incijalizacija promenljivih, pre zapocinjanja iteracija
	private void initialize(){
		// A stored combination number of 0 or 1 is treated as unknown and recomputed from the
		// ticket itself.
		if (this.ticket.getCombinationNumber()==0 || this.ticket.getCombinationNumber()==1){
			ElementTicketsCalculator elementTicketsCalculator = new ElementTicketsCalculator();			
			this.totalCombinationNumber = elementTicketsCalculator.calculateNumberOfCombinations(this.ticket);
		}
		else {
			this.totalCombinationNumber = this.ticket.getCombinationNumber();
		}
		
		
		// Above 10000 combinations nothing is allocated and status stays false, which bounds the
		// combination matrix to at most 10000 x rows ints.
		if(this.totalCombinationNumber> 10000){
			this.status = false;
		}
		else {
			this.initializeSystems();
			this.initializeOddsPerRow();
			this.initializeMatchesPool();
			this.initializeElemTicket();
			this.allCombinationIndexes = this.crunchIndexes();
			this.status = true;
		}
	}
	
	private void initializeSystems(){
		systems = new TicketSystem[this.ticket.getSystems().size()];
		int systemIndex = 0;
		for(Iterator<TicketSystem> systemsIt = this.ticket.getSystems().iterator();systemsIt.hasNext();){
			TicketSystem system = systemsIt.next();
			systems[systemIndex]	= system;
			systemIndex ++;
		}				
	}
	
	private void initializeOddsPerRow(){
		this.oddsPerRow = new int[this.ticket.getRows().size()];
		// With no rows this stays Integer.MIN_VALUE, and initializeMatchesPool would then request
		// a negative array size.
		this.maxOddsPerRow = Integer.MIN_VALUE;
		int rowIndex = 0;
		for(Iterator<TicketRow> rowsIt = this.ticket.getRows().iterator(); rowsIt.hasNext();){
			TicketRow ticketRow = rowsIt.next();
			oddsPerRow[rowIndex] = ticketRow.getOdds().size();
			if(this.maxOddsPerRow < oddsPerRow[rowIndex]){
				this.maxOddsPerRow = oddsPerRow[rowIndex];
			}
			rowIndex++;
		}		
	}
	
	private void initializeMatchesPool(){
		int rowIndex = 0;
		int[] sizes = new int[]{this.ticket.getRows().size(), maxOddsPerRow};
		// Rows are padded to the widest row; the slots past a row's own odd count stay null and
		// are never addressed by valid indexes.
		singleOddRowPool = (TicketRow[][]) Array.newInstance(TicketRow.class,sizes);
		for(Iterator<TicketRow> matchesIt = this.ticket.getRows().iterator(); matchesIt.hasNext();){
			TicketRow ticketRow = matchesIt.next();
			Match match = ticketRow.getMatch();
			int oddsIndex = 0;
			for(Iterator<TicketRowOdd> oddsIt = ticketRow.getOdds().iterator();oddsIt.hasNext();){
				TicketRowOdd matchOdd = oddsIt.next();				
				TicketRow elemTicketMatch = new TicketRow();
				elemTicketMatch.setId(match.getId());
				elemTicketMatch.setMatch(match);					
				List<TicketRowOdd> elemTicketMatchOdds = new ArrayList<TicketRowOdd>(1);
				elemTicketMatchOdds.add(matchOdd);
				elemTicketMatch.setOdds(elemTicketMatchOdds);
				singleOddRowPool[rowIndex][oddsIndex]= elemTicketMatch;
				oddsIndex++;
			}			
			rowIndex ++;
		}		
	}
	
	private void initializeElemTicket(){
		this.elemTicket = new Ticket();
		// Stake per elementary ticket, e.g. amount 100 over 40 combinations gives 2.5 each.
		this.elemTicket.setAmount(new Double(this.ticket.getAmount()/this.totalCombinationNumber));
		this.elemTicket.setId(this.ticket.getId());		
		this.elemTicket.setSumId(this.ticket.getSumId());
	}
	
	
	private int[][] crunchIndexes(){
		int combinationMatrix[][];
		
		/*
		 * U svakom redu matrice combinationMatrix, indeks na prvom mestu u kombinaciji kaze kom redu pripada, drugi indeks mu govori kom polju tog reda pripada
		 * Prvi indeks na poziciji [i][j] odredjuje kombinaciju, a drugi poziciju u okviru iste: row = combinationMatrix[i][j]>>6, odd =  combinationMatrix[i][j] & 63
		 * Vrednost -1 predstavlja prekid
		 * 
		 */
	
		int numTicketRows = oddsPerRow.length;		
		int[] dimensions = new int[2];
		dimensions[0] = totalCombinationNumber;
		dimensions[1] = numTicketRows;
		// Width equals the ticket row count, the upper bound on rows one combination can use.
		combinationMatrix = (int[][]) Array.newInstance(int.class, dimensions);
		        
		//da bih znao kolika je duzina te kombinacije (do pojave prve -1)
		int[] maxLengthPerComb = new int[this.totalCombinationNumber]; //od 0 do n-1
		Arrays.fill(maxLengthPerComb, 0);
		
		//proizvod broja kotizacija (odnosno kombinacija sistema) do sada obradjenih redova
		int multiplicationFactor = 1;
		
		int currRow = 0;
		
		while(currRow < numTicketRows){
			TicketSystem currSystem;
			// Rows inside a system are consumed as a block and skipped by its length, so only a
			// system's first row reaches this check.
			if((currSystem=isRowFirstInSystem(currRow, systems))!=null){
				//red je pocetak sistema: upisujemo kombinacije tog sistema
				int[][] combinationPerSystem = crunchIndexesFromOneSystem(currSystem);
				
				//nadjem kraj combinationPerSystem (prva -1)
				int numOfSystemCombination = 0;
				for(numOfSystemCombination = 0; numOfSystemCombination < combinationPerSystem.length; numOfSystemCombination ++){
					if(combinationPerSystem[numOfSystemCombination][0]==-1) break;
				}
				//broj preostalih kombinacija
				int combinationsLeft = totalCombinationNumber/multiplicationFactor;
				int tempSpaceFrame = numOfSystemCombination*multiplicationFactor;
				for(int i = 0; i < totalCombinationNumber; i ++){
					int moduo = i%combinationsLeft; //nadjemo moduo sa brojem kombinacija koje su preostale
					// Mixed-radix digit: e.g. total 12, factor 2, 3 choices gives combinationsLeft
					// 6, frame 6, so i=0..5 map to 0,0,1,1,2,2 and then repeat, with earlier rows
					// varying slowest.
					int currOdd = moduo*tempSpaceFrame/totalCombinationNumber; //nadjemo trenutnu vrednost od tempSpaceFrame, i onda je skaliramo totalCombinationNumber (da bi bila u okviru maksimalnog broja kotizacija u reda)
					//up to first -1
					for(int j = 0; j < combinationPerSystem[currOdd].length; j++){
						if(combinationPerSystem[currOdd][j]!=-1){
							combinationMatrix[i][maxLengthPerComb[i]] = combinationPerSystem[currOdd][j];
							maxLengthPerComb[i]++;
						}
						else break;
					}
				}
				
				multiplicationFactor = multiplicationFactor * numOfSystemCombination;
				currRow+=currSystem.getNumber().intValue();
			} 
			else{
				//ako nisam pocetak sistema, onda za trenutni red upisujem <row, odd> pocev od prve dozvoljene kotizacije do poslednje
				int numOdds = oddsPerRow[currRow];
				int combinationsLeft = totalCombinationNumber/multiplicationFactor;
				int tempSpaceFrame = numOdds*multiplicationFactor;
				for(int i = 0; i < totalCombinationNumber; i ++){
					int moduo = i%combinationsLeft; //nadjemo moduo sa brojem kombinacija koje su preostale
					int currOdd = moduo*tempSpaceFrame/totalCombinationNumber; //nadjemo trenutnu vrednost od tempSpaceFrame, i onda je skaliramo totalCombinationNumber (da bi bila u okviru maksimalnog broja kotizacija u reda)
					combinationMatrix[i][maxLengthPerComb[i]] = encodeRowOddToNumber(currRow+1, currOdd);
					maxLengthPerComb[i]++;
				}
				//povecam multipication faktor za broj ponudjenih kotizacija trenutnog reda
				multiplicationFactor = multiplicationFactor * numOdds;
				currRow++;
			}			
		}
		//popunim poslednje polje sa -1 (da naznacim kraj kombinacije), ako nije popunio do poslednjeg mesta
		for(int i = 0; i < totalCombinationNumber; i ++){
			// Only combinations shorter than the row count get the -1 terminator.
			if(maxLengthPerComb[i]<numTicketRows){
				combinationMatrix[i][maxLengthPerComb[i]]=-1; //vrednost koja oznacava zavrsetak kombinacije	
			}			
		}
		
		return combinationMatrix;
	}	
	
	/**
	 * Metoda koja generise kombinacije indeksa za sve klase sistema
	 */		
	private int[][] crunchIndexesFromOneSystem(TicketSystem system){
		//promenljive
		int from = system.getStartIndex();
		int n = system.getNumber();
		int numOfClass = system.getCombinationGroups().size();	
		int[] maxCombinationPerClass = new int[numOfClass];		
		int[] systemClasses = new int[numOfClass];				
		int totalMaxCombinations = 0;
		int maxK = Integer.MIN_VALUE;		
		int fixedCombinationNumber = 1; //proizvod broja kotizacija svih redova sistema
		
		// from is 1-based; this is the product of odd counts over the system's n rows.
		for (int i = from-1; i < from+n-1; i ++){ //indeksiranje je od 0 do n-1, pri cemu (from-1) predstavlja indeks pocetka u oddsPerRow niza
			fixedCombinationNumber = fixedCombinationNumber * oddsPerRow[i];
		}
		
		int index = 0;
		for (Iterator<TicketSystemCombinationGroup> it = system.getCombinationGroups().iterator(); it.hasNext();){
			TicketSystemCombinationGroup currGroup = it.next();
			int k = currGroup.getHowMany();
			//k je broj redova koji se biraju iz sistema
			systemClasses[index] = k;
			if(k > maxK)
				maxK = k;
			// Exact count per class: sum over every choice of k system rows of the product of
			// their odd counts.
			maxCombinationPerClass[index] = calcClassCombinationNumber(from, n, k);			
			totalMaxCombinations+=maxCombinationPerClass[index];
			index++;
		}
		
		int[][] allCombinations;
		int[] sizes = new int[]{totalMaxCombinations, maxK};		
		allCombinations = (int[][]) Array.newInstance(int.class, sizes);
		
		int indexAllCombination = 0;			
		for(int i = 0; i < numOfClass; i++){
			int[][] combPerClass = crunchIndexesFromOneClass(maxCombinationPerClass[i], from, systemClasses[i], n);
			for(int j = 0; j < combPerClass.length; j++){
				if(combPerClass[j][0] != -1){					 
					System.arraycopy(combPerClass[j], 0, allCombinations[indexAllCombination], 0, systemClasses[i]);
					//popunim -1 na ostala mesta u matrici allCombinations
					if(systemClasses[i]<maxK){
						// Shorter classes are terminated with -1 so readers stop before stale
						// zeros.
						allCombinations[indexAllCombination][systemClasses[i]]=-1;
					}					 
					indexAllCombination++;					
				}
				else break;
			}			
		}		
		//na poslednje mesto upisemo -1 u allCombinations, kada prestanemo da upisujemo kombinacije za klase u sistemu
		if(indexAllCombination<allCombinations.length){
			// Marks the end of used combinations when the bound over-allocated.
			allCombinations[indexAllCombination][0] = -1;
		}
		
		return allCombinations;
	}
	
	
	/**
	 * Metoda koja generise sve indekse za odabir "cifara" za kombinacije trenutne klase
	 */
	private int[][] crunchIndexesFromOneClass(int maxCombinations, int from, int k, int n){		
		int[] sizes = new int[]{maxCombinations,k};		
		int[][] allCombinations = (int[][]) Array.newInstance(int.class, sizes);	 	
		
		for(int i = 0; i < maxCombinations; i ++){
			Arrays.fill(allCombinations[i], -1);
		}
			
		//popunim prvu kombinaciju: prvih k redova sistema, prva kotizacija svakog
		for(int i = 0; i < k; i ++){
			// First combination in lexicographic order: the first k rows of the system, each at
			// odd 0.
			allCombinations[0][i] = encodeRowOddToNumber(from+i, 0);
		}
		
		int currIndex = 0;
		while(!isLastCombination(from, k, n, allCombinations[currIndex])){
			int indexToIncrement = k-1;
			//nadjem index iz kog krecem
			while(	decodeRowIndexFromNumber(allCombinations[currIndex][indexToIncrement]) == n-k+from+indexToIncrement && 	
					decodeOddIndexFromNumber(allCombinations[currIndex][indexToIncrement]) == oddsPerRow[n-k+from+indexToIncrement-1]-1)indexToIncrement--;
			//kopiram prva indexToIncrement-t polja
			for(int i = 0; i < indexToIncrement; i ++){
				allCombinations[currIndex+1][i] = allCombinations[currIndex][i];
			}
			//trazim sledeci intex			
			if(decodeOddIndexFromNumber(allCombinations[currIndex][indexToIncrement]) ==  oddsPerRow[(decodeRowIndexFromNumber(allCombinations[currIndex][indexToIncrement]))-1]-1){
				allCombinations[currIndex+1][indexToIncrement] = encodeRowOddToNumber(decodeRowIndexFromNumber(allCombinations[currIndex][indexToIncrement])+1,0);
			}
			else{								
				allCombinations[currIndex+1][indexToIncrement]= encodeRowOddToNumber(decodeRowIndexFromNumber(allCombinations[currIndex][indexToIncrement]), 
																				decodeOddIndexFromNumber(allCombinations[currIndex][indexToIncrement])+1);
			}
			//popunim ostatak matrice
			int tempStartingRow=decodeRowIndexFromNumber(allCombinations[currIndex+1][indexToIncrement]);
			for(int i = indexToIncrement+1; i < k; i++){
				// Later positions restart on consecutive rows at odd 0, keeping rows strictly
				// increasing.
				allCombinations[currIndex+1][i] = encodeRowOddToNumber(tempStartingRow+=1, 0);
			}
			
			currIndex++;
		}
		
		return allCombinations;
	}
	
	
	/**
	 * Utvrdjuje da li je kombinacija poslednja u klasi: poslednjih k redova sistema, poslednja kotizacija svakog
	 */
	//from je indeksiran od 1, k je broj klase u sistemu, n je duzina sistema
	private boolean isLastCombination(int from, int k, int n, int[] combination){
		boolean result = false;
		//prvi red kombinacije mora biti poslednji moguci pocetni red
		if(decodeRowIndexFromNumber(combination[0]) == from + n - k){
			for(int i = 0; i < k; i ++){
				if(decodeOddIndexFromNumber(combination[i]) != oddsPerRow[from + n - k-1+i]-1){
					return result;
				}
			}
			result = true;		
		}		
		return result;
	}
	
	//doda shiftovani red iza koje dodaje odd
	private int encodeRowOddToNumber(int row, int odd){
		// Packs a 1-based row into the high bits and an odd into the low 6 bits, e.g. row 3 odd 2
		// gives 194; odd indexes must stay below 64 or they spill into the row.
		return (row << 6) + odd;
	}
	//vraca info o redu na osnovu broja introdukovanog
	private int decodeRowIndexFromNumber(int number){
		return number>>6;
	}	
	//vraca info o kotizaciji na osnovu broja introdukovanog
	private int decodeOddIndexFromNumber(int number){
		return number&63;
	}
	
	//ako sam na startu sistema u odnosu na prosledjeni red 
	private TicketSystem isRowFirstInSystem(int row, TicketSystem[] systems){
		for(int systemIndex = 0; systemIndex < systems.length; systemIndex ++ ){
			// System start indexes are 1-based; row is 0-based.
			if(row == systems[systemIndex].getStartIndex()-1){
				return systems[systemIndex];
			}
		}
		return null;
	}
	

	/**
	 * Binomial C(n,k) computed as n!/(bigger)! then divided by (smaller)!; e.g. C(5,2) = 5*4*3/(2)
	 * = 10, since the product is divided in sequence by 2, 3, ... down, each step stays an
	 * integer. The result is cast to int and may overflow for large n.
	 */
	public static int calcCombinationNumber(int k, int n){
		long factorial = 1;
		int biggerFactor = n - k > k?n - k:k;
		int smallerFactor = (n - biggerFactor);
		for(int i = n; i > biggerFactor; i--){ //npr 1000..4
			factorial = factorial*i;
		}
		for(int i = smallerFactor; i > 1; i-- ){ //npr 3..1
			factorial = factorial/i;
		}
		return (int) factorial;
	}	
	
	public boolean getAllocationStatus(){
		return this.status;
	}
	
	//broj kombinacija klase k: suma proizvoda broja kotizacija po svim izborima k redova sistema
	private int calcClassCombinationNumber(int from, int n, int k){
		long[] sums = new long[k + 1];
		sums[0] = 1;
		for (int i = from - 1; i < from + n - 1; i++){
			for (int j = k; j > 0; j--){
				sums[j] += sums[j - 1] * oddsPerRow[i];
			}
		}
		return (int) sums[k];
	}
}
