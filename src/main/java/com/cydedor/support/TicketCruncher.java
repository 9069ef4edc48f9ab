package com.cydedor.support;

import com.cydedor.models.offer.Match;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * TicketCruncher je odgovoran za razlaganje kombinovanog tiketa u elementarne
 * Za ulazne parametre ima objekat tipa Ticket i njegovim razlaganjem dobija  
 * iterabilni objekat. Ovaj objekat moze da se krece kroz razlozene tikete koji
 * se kreiraju u metodama next i hasNext. 
 */
public class TicketCruncher implements Iterator<Ticket>  {

	// Inicijalni tiket
	private Ticket ticket = null;
	
	// Referenca na nizove sistema
	private TicketSystem[] systems = null;
	
	// Niz koji sadrzi podatak koliko kombinacija koje treba razloziti postoji za svaku utakmicu
	private int[] oddsPerRow = null;

	// Maksimum za stupice u utakmici
	private int maxOddsPerRow = 0;

	// Ukupan broj kombinacija
	private int totalCombinationNumber = 0;
	
	// Status inicijalizacije
	private boolean status = false;
	
	// Ovo je pool matcheva koji ima 2 indexa i-ti red utakmice i j-ta stupica
	// Dimenzije poolova je maxOdds * matchNum
	private TicketRow[][] singleOddRowPool = null;
	
	// Ovo je ranije alocirana matrica indexa tipa [][] koji definise elemente 
	// koje tiket ima. 
	private int[][] allCombinationIndexes = null;
	
	private Ticket elemTicket = null;
	
	// Iterator koji se koristi u metodi next i hasNext
	private int iteratorIndex = 0;
	
	public TicketCruncher() {
	}
	
	/**
	 * Ovaj kontstruktor sluzi za pravljenje i inicijalizaciju ticket cruncher-a
	 * @param ticket
	 */
	public TicketCruncher(Ticket ticket) {
		// Initialization runs here, so a ticket over the size limit still builds the object, with
		// getAllocationStatus() false and no index arrays.
		this.ticket = ticket;
		initialize();
	}

	/**
	 * True while rows of allCombinationIndexes remain; each row is one elementary ticket.
	 */
	@Override
	public boolean hasNext() {
		
		// Dokle god odradjeni broj iteracija nije manji od 
		// ukupnog broja kombinacija i dalje se krecemo dalje
		if (iteratorIndex < allCombinationIndexes.length) {

			return true;
		} else {
			
			return false;
		}
	}

	/**
	 * Always returns the same elemTicket instance, with only its rows replaced, so a caller that
	 * keeps a result must copy it before calling next() again.
	 */
	@Override
	public Ticket next() {
		
		// A row ends at the first -1 or at the row length. A row is only shorter than the match
		// count when a system contributed fewer entries than it has matches.
		int i;
		
		// Prvo iteriram kroz allCombinationArray dok ne dodjem 
		// do -1, ili do broja utakmica. To je ukupan broj utakmica po tiketu
		for (i=0; i<allCombinationIndexes[iteratorIndex].length; i++) {
			
			if (allCombinationIndexes[iteratorIndex][i]==-1) {
				
				break;
			}
		}
		
		// U row array stavljam dekodovane elemente iteratorIndex
		// kombinacije iz allCombinationArray
		List<TicketRow> rows = new ArrayList<TicketRow> (i);
		
		for (int j=0; j<i; j++) {
			
			// Each entry packs a 1-based row and a 0-based odd. Row 1 therefore maps to pool index
			// 0.
			int rowIndex = decodeRowIndexFromNumber(allCombinationIndexes[iteratorIndex][j]);
			int oddIndex = decodeOddIndexFromNumber(allCombinationIndexes[iteratorIndex][j]);
			rows.add(singleOddRowPool[rowIndex-1][oddIndex]);
		}
		
		// Setting orignal ticket row to newly created ticket
		elemTicket.setRows(rows);
		
		// Iterator se povecava za jedan posle svih ovih operacija
		// odnosno odabiranja i-te kombinacije iz all combination indexes
		iteratorIndex++;
		
		return elemTicket;
	}
	
	@Override
	public void remove() {
		
		throw new UnsupportedOperationException("Ne mogu se uklanjati elementarni tiketi");
	}

	/**
	 * Inicijalizacija objekta ticket cruncher-a
	 */
	private void initialize() {
		
		// A combination number of 0 or 1 means it is not given, so it is computed from the ticket.
		if (ticket.getCombinationNumber()==0 || 
			ticket.getCombinationNumber()==1) {
			
			totalCombinationNumber = 
				new ElementTicketsCalculator().calculateNumberOfCombinations(ticket);
		} else {
			
			totalCombinationNumber = ticket.getCombinationNumber();
		}
		
		// Preveliki broj kombinacija se ne razlaze
		if (totalCombinationNumber > 10000) {

			// Above 10000 combinations nothing is allocated and the status stays false.
			status = false;
		} else {
			
			// kreiram sistem poziva
			initializeSystems();
			
			// kreiram niz koji sadrzi broj kombinacija po utakmici
			initializeOddsPerRow();
	
			// kreiram matcheve
			initializeMatchesPool();
			
			// initializacija elemTicket-a
			initializeElemTicket();

			// Alokacija prostora za all combinations array
			allCombinationIndexes = crunchIndexes();
			
			// oznacavam status okay i to kaze da je alokacioan prostor za pool i all combinations array
			status = true;
		}
	}
	
	/**
	 * Inicijalizacija rada sa sistemima je ova metoda
	 * Ovde kreiram niz sistema od liste sistema koja je prisutna u ticket ekstenziji
	 */
	private void initializeSystems() {

		// Systems are kept in the ticket's list order. isRowFirstInSystem matches them by start
		// index, not by position.
		systems = new TicketSystem[ticket.getSystems().size()];
		int i=0;

		for (TicketSystem system : ticket.getSystems()) {
			
			systems[i] = system;
			i++;
		}
	}
	
	/**
	 * Metoda generise niz integer-a sa velicinom jednakom broju utakmica iz ticketa
	 * Svaka od pozicija i-tog indexa u ovom nizu sadrzi broj kombinacija i-te
	 * utakmice u tiketu
	 */
	private void initializeOddsPerRow() {

		oddsPerRow = new int[ticket.getRows().size()];
		int i=0;
		// Starts at MIN_VALUE so the first row always sets the maximum. An empty row list leaves
		// it there, and the pool allocation then fails on a negative size.
		maxOddsPerRow = Integer.MIN_VALUE;
		for (TicketRow row : ticket.getRows()) {
			
			oddsPerRow[i] = row.getOdds().size();
			if (maxOddsPerRow<oddsPerRow[i]) {
				maxOddsPerRow = oddsPerRow[i];
			}
			i++;
		}
	}
	
	/**
	 * Metoda generise 2d array matrice utakmica koje ce dalje biti koriscene
	 * za generisanje pojedinacih elemenata kombinovanog tiketa
	 */
	private void initializeMatchesPool() {
		
		int i=0;
		// Rows with fewer odds than the maximum leave trailing null cells, which are never
		// indexed.
		singleOddRowPool = new TicketRow[ticket.getRows().size()][maxOddsPerRow];
		
		for (TicketRow row : ticket.getRows()) {

			Match match = row.getMatch(); 
			int j=0;
			for (TicketRowOdd odd : row.getOdds()) {
				
				TicketRow singleRow = new TicketRow();
				singleRow.setId(match.getId());
				singleRow.setMatch(match);
				List<TicketRowOdd> singleOdds = new ArrayList<TicketRowOdd>(1);
				singleOdds.add(odd);
				singleRow.setOdds(singleOdds);
				singleOddRowPool[i][j] = singleRow;
				j++;
			}
			i++;
		}
	}
	
	/**
	 * Inicijalizacija prototipa tiketa
	 */
	private void initializeElemTicket() {

		elemTicket = new Ticket();
		
		// The stake is split evenly across elementary tickets, e.g. an amount of 100 over 4
		// combinations gives 25.0 each.
		elemTicket.setAmount(new Double(ticket.getAmount().doubleValue()/totalCombinationNumber));
		elemTicket.setId(ticket.getId());
		elemTicket.setSumId(ticket.getSumId());
	}
	
	/**
	 * Primera radi alokacije prostora za niz indexa
	 * [i] [j] [k] - i                - predstavlja i-ti elementarini tiket
	 * 			   - j 				  - predstavlja j-tu utkamice u kombinovanom tiketu
	 * 			   - k 				  - predstavlja k-ti stupic koji pripada kombinovanom tiketu
	 * @return niz indexa koji sadrzi sve elementarne tikete koji su genrisani iz kombinovanog tiketa
	 */
	private int[][] crunchIndexes() {
		
		// Broj utakmica koji ima tiket
		int rowNum = oddsPerRow.length;
		
		// Alociram prostor za sve kombinacije elementarnih tiketa
		int[][] allCombinationIndexes = 
			new int[totalCombinationNumber][rowNum];
		
		// Per-combination write position, because systems add several entries per row index while
		// plain rows add one.
		int[] allCombinationMatchCounters = 
			new int[totalCombinationNumber];
		
		// Postavljam brojace na 0
		Arrays.fill(allCombinationMatchCounters, 0);

		// Krecemo sa nalazenjem rednog broja kombinacije za prvog izbora
		int counter = 1;
		
		// i is the 0-based row index. It advances by a whole system at once, or by one for a plain
		// row.
		int i = 0;
		int k = 1;
		
		TicketSystem system = null;
		while(i<rowNum) {
			
			//Da li pod index-om i kreceze sistem
			system = isRowFirstInSystem(i,systems);

			if (system!=null) {
				
				// Generisem kombinacije za sistem
				int[][] systemCombination = 
					crunchIndexesFromOneSystem(system);
				
				int l = 0;
				for (l=0; l<systemCombination.length; l++) {
					
					// l becomes the number of real system combinations, the rows before the first
					// -1 end marker.
					if (systemCombination[l][0]==-1) {
						break;
					}
				}
				
				// Mixed-radix split: counter is the product of the choice counts placed so far.
				// Each block of total/counter consecutive tickets cycles through this system's l
				// choices once.
				int numOfAllCombinationsPerSystemCombination = 
					totalCombinationNumber/counter;
				
				counter *= l;
				
				for (int m=0; m<totalCombinationNumber; m++) {
					
					// ll = (m % block) * counter / total picks which choice this ticket takes, so
					// each choice repeats over block/l consecutive tickets.
					l = m%numOfAllCombinationsPerSystemCombination;
					
					int ll = 
						((l*counter)/totalCombinationNumber);
					
					for (int z=0; z<systemCombination[ll].length; z++) {
						
						if (systemCombination[ll][z]==-1) {
							break;
						}
						
						allCombinationIndexes[m][allCombinationMatchCounters[m]] = 
							systemCombination[ll][z];
						allCombinationMatchCounters[m]++;
					}
				}
				
				i += system.getNumber(); 
			} else {
				
				// Plain row, same mixed-radix rule. Example with rows of 2 and 3 odds, total 6:
				// row 1 gives odd 0 for m=0..2 and odd 1 for m=3..5, and row 2 gives m%3.
				k = oddsPerRow[i];
				
				int kk = 
					totalCombinationNumber/counter;
				
				counter *= k;
				
				for (int m =0; m<totalCombinationNumber; m++) {
					
					int l = (m%kk);
					
					allCombinationIndexes[m][allCombinationMatchCounters[m]] = 
						encodeRowOddToNumber(i+1,
											(((l*counter))/totalCombinationNumber));
					allCombinationMatchCounters[m]++;
				}
				i++;
			}
		}
		
		// Stavljam end-markers
		for (int o=0; o<totalCombinationNumber; o++) {
			
			// A full-length row has no room for the marker and ends at the array length instead.
			if (allCombinationMatchCounters[o]<rowNum) {
				allCombinationIndexes[o][allCombinationMatchCounters[o]] = -1;
			}
		}
		
		return allCombinationIndexes;
	}
	
	/**
	 * @param i Index reda koji predstavlja prvu liniju nekog broja redova u sistemu
	 * @param systems
	 */
	private TicketSystem isRowFirstInSystem(int i, TicketSystem[] systems) {

		for (int j=0; j<systems.length; j++) {
			
			// Prvi red u tiketu ima indeks 1 
			// Prvi red u sistemu ima indeks 1
			// i predstavlja zapravo promenljivu za kontrolisanje presecanja niza
			// i shodno tome je indeks za i 0-base
			if (i==(systems[j].getStartIndex().intValue()-1)) {
				
				return systems[j];
			}
		}
		
		return null;
	}
	
	/**
	 * Generise sve kombinacije indeksa za jedan sistem, klasu po klasu
	 * @param system
	 */
	private int[][] crunchIndexesFromOneSystem(TicketSystem system) {

		int systemStart = system.getStartIndex();
		int systemNumber = system.getNumber();
		int numberOfClasses = system.getCombinationGroups().size();
		int[] classCombinationNumber = new int[numberOfClasses];
		int[] classes = new int[numberOfClasses];
		
		int numberOfOddsInSystem = 1;
		// Product of the odds counts of the system's rows, each multiplied into every class's
		// count as an upper bound on its combinations.
		for (int h = systemStart-1; h<systemStart+systemNumber-1; h++) {
			
			numberOfOddsInSystem *= oddsPerRow[h];
		}
		int maxHowMany = Integer.MIN_VALUE;
		int numberOfCombinationsFromOneSystem = 0;
		int m = 0;

		for (TicketSystemCombinationGroup classElement : system.getCombinationGroups()) {
			
			classes[m] = classElement.getHowMany();
			if (classes[m]>maxHowMany) {
				maxHowMany = classes[m];
			}
			classCombinationNumber[m] = 
					calcClassCombinationNumber(systemStart, systemNumber, classes[m]);
			numberOfCombinationsFromOneSystem += classCombinationNumber[m];
			m++;
		}
		
		int[][] systemIndexes = 
			new int[numberOfCombinationsFromOneSystem][maxHowMany];
		
		int indexCounter = 0;
		m=0;
		for (m=0; m<numberOfClasses; m++) {

			int[][] classIndexes = 
				crunchIndexesFromOneClass(classCombinationNumber[m], 
										  systemStart, 
										  classes[m],
										  systemNumber);
			
			int n = 0;
			// Copying stops at the class's -1 marker, so unused preallocated rows are skipped.
			while (n<classIndexes.length && classIndexes[n][0]!=-1) {

				System.arraycopy(classIndexes[n], 0, systemIndexes[indexCounter], 0, classes[m]);
				
				// Za onoliko koliko sadrzi
				if (classes[m]<maxHowMany) {

					// Shorter classes are terminated with -1 so readers stop at the class size.
					systemIndexes[indexCounter][classes[m]] = -1;
				}
				
				indexCounter++;
				n++;
			}
		}
		
		// Stavljanje end-markera ako je potreno
		if (indexCounter<systemIndexes.length) {
			
			systemIndexes[indexCounter][0] = -1;
		}
		
		return systemIndexes;
	}
	
	/**
	 * Generise sve kombinacije jedne klase sistema
	 * @param combinationCountPerClass
	 * @param systemStart
	 * @param matchHowMany
	 * @param systemNumber
	 */
	private int[][] crunchIndexesFromOneClass(int combinationCountPerClass,
											  int systemStart,
											  int matchHowMany,
											  int systemNumber) {
		
		int[][] classIndexes = 
			new int[combinationCountPerClass][matchHowMany];

		for (int s=0; s<combinationCountPerClass; s++) {
			
			// Prefilling with -1 makes every unused row start with -1, which the copy loop treats
			// as the end.
			Arrays.fill(classIndexes[s], -1);
		}
		
		// Generisem prvu kombniaciju utakmica u sistemu
		// Indeksi utakmica u sistemu su start, start + 1, ... , start + number -1
		for (int t=0; t<matchHowMany; t++) {
			
			classIndexes[0][t] = encodeRowOddToNumber(systemStart+t, 0);
		}
		
		// Generisem sve kombinacije u allCombination indeksima
		int combCounter = 0;
		// Arguments go in as (start, class size, system size), so inside isLastCombination the
		// parameter named systemNumber holds the class size.
		while(!isLastCombination(systemStart, matchHowMany, systemNumber, classIndexes[combCounter])) {
			
			// Finds the rightmost position that can still advance. A position is exhausted when it
			// is on its last possible row at its last odd.
			int j = matchHowMany - 1;
			// Da li je moguce povecati j-ti odd u red
			// Ako nije onda se krecem od ove kolone desno dok ne nadjem neku koju mogu da povecam
			while (decodeRowIndexFromNumber(classIndexes[combCounter][j])==systemNumber-matchHowMany+systemStart+j && 
				   decodeOddIndexFromNumber(classIndexes[combCounter][j])==oddsPerRow[systemNumber-matchHowMany+systemStart+j-1]-1) {
			
				j--;
			}
			
			// Upisujem prvih j (0 - j-1) od poslednjeg
			for (int l=0; l<j; l++) {
				
				classIndexes[combCounter + 1][l] = classIndexes[combCounter][l];
			}
			
			// Odabir izdvojice
			if(decodeOddIndexFromNumber(classIndexes[combCounter][j])==
				oddsPerRow[decodeRowIndexFromNumber(classIndexes[combCounter][j])-1]-1) {

				classIndexes[combCounter+1][j] = encodeRowOddToNumber(decodeRowIndexFromNumber(classIndexes[combCounter][j])+1,0); 
			} else {
				
				classIndexes[combCounter+1][j] = encodeRowOddToNumber(decodeRowIndexFromNumber(classIndexes[combCounter][j]),
								decodeOddIndexFromNumber(classIndexes[combCounter][j])+1); 
			}
			combCounter++;
			
			// Postavljanje ostalih iteracija j+1 - matchHowMany iz prethodne kombinacije, kockica
			int referenceRow = decodeRowIndexFromNumber(classIndexes[combCounter][j]);
			for (int jj = j+1; jj<matchHowMany; jj++) {
				
				classIndexes[combCounter][jj] = encodeRowOddToNumber(referenceRow+(jj-j),0);
			}
		}
		
		return classIndexes;
	}
	
	private boolean isLastCombination(int systemStart, 
									  int systemNumber, 
									  int numberOfMatchesInSystem,
									  int[] combination) {
		
		// Prvi smo sigurni da u kombinaciji za ovaj sistem nemamo poslednju kombinaciju 
		if (decodeRowIndexFromNumber(combination[0])!=systemStart+numberOfMatchesInSystem-(systemNumber)) {
			
			return false;
		}
		
		// Sto ce reci da ne mozemo da "izvrsimo" inkrementiranje stupica u bar jednom redu
		for (int i=0; i<(systemNumber); i++) {
			
			if (decodeOddIndexFromNumber(combination[i])!=oddsPerRow[(systemStart+numberOfMatchesInSystem-systemNumber-1)+i]-1) {
				
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Binomial coefficient C(n, k), using the larger of k and n-k to shorten the product, e.g.
	 * C(5,2): 5*4 = 20, /2 = 10. All divisions follow the full product, held in a long and cast to
	 * int.
	 */
	public static int calcCombinationNumber(int combinationLength, int systemNumber) {
		
		int dif = combinationLength;
		if (systemNumber - dif > dif) {
			
			dif = systemNumber - dif;
		}

		int dif2 = systemNumber - dif; 
		
		long result = 1;
		
		for (int i = systemNumber; i > dif ; i--) {

			result = result * i;			

		}
		
		for (int j = dif2; j > 1 ; j--) {

			result = result/j;			

		}

		return  (int)result;
	}
	
	/**
	 * Tacan broj kombinacija klase: suma proizvoda broja stupica po svim izborima matchHowMany
	 * utakmica sistema
	 */
	private int calcClassCombinationNumber(int systemStart, int systemNumber, int matchHowMany) {

		long[] sums = new long[matchHowMany + 1];
		sums[0] = 1;
		for (int h = systemStart-1; h<systemStart+systemNumber-1; h++) {

			for (int j = matchHowMany; j > 0; j--) {

				sums[j] += sums[j - 1] * oddsPerRow[h];
			}
		}
		return (int) sums[matchHowMany];
	}

	public boolean getAllocationStatus() {

		return status;
	}
	
	/**
	 * Dekodira stupic iz rednog broja koji predstavlja kombinovanu herz 
	 * @param index
	 */
	private int decodeOddIndexFromNumber(int index) {
		
		// The low 6 bits hold the odd index, so an odd index must stay below 64.
		return (index & 63);
	}
	
	/**
	 * Dekodira redni broj utkamice iz rednog broja koji predstavlja kombinovanu herz
	 * @param index
	 */
	private int decodeRowIndexFromNumber(int index) {
		
		// The row is stored above the low 6 bits, e.g. row 3, odd 2 is encoded as 194.
		return (index >> 6);
	}
	
	/**
	 * Kreira redni broj za kombinovanu herz iz utakamice i stupica
	 * @param row
	 * @param odd
	 */
	private int encodeRowOddToNumber(int row, int odd) {
		
		// Inverse of the two decoders. It is valid only for odds 0..63.
		return ((row << 6) + odd);
	}
}
