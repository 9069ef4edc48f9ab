package com.cydedor.support;

import com.cydedor.models.offer.Match;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class TicketIterator implements Iterator{
	
	private Ticket2 ticket = null;
	private TicketSystem[] systems = null;
	private int[] rowSizes = null;
	private int maxRowSize = 0;
	private int combinationLength = 0;
	private boolean valid = false;
	private TicketRow[][] cells = null;
	private int[][] ticketIndexes = null;
	private Ticket2 ticketTemplate = null;
	private int position = 0;
	
	public TicketIterator(Ticket2 ticket) {
		super();
		this.ticket = ticket;
		initialize();
	}
	
	/**
	 * Computes C(bottom, top) by dividing the top factors by the factorial of the smaller part,
	 * e.g. C(4,2): 4*3/2=6; the long product can overflow for large inputs.
	 */
	public static int binomial(int top, int bottom) {
		// proizvod gornjih clanova se deli faktorijelom manjeg dela,
		// npr. za sve 6-ke iz 50 brojeva rezultat je 15890700
		if ((bottom-top) > top) top = (bottom-top);
		int bot = bottom-top;
		long proizvod = 1;
		for(int i = bottom; i > top; i--) {
			proizvod *= i;
		}
		for(int i = bot; i > 1; i--) {
			proizvod /= i;
		}
		return (int)proizvod;
	}
	
	/**
	 * Row j gets one column per ticket row, or several per system, as encoded cells; a shorter row
	 * is ended with -1.
	 */
	private int[][] buildIndexTable() {
		int rowCount = rowSizes.length;
		//tabela koja prikazuje koje se kolone nalaze u svakom ispisu
		int[][] indexTable = new int[combinationLength][rowCount];
		//broj celija za svaki ispis
		int[] counts = new int[combinationLength];
		Arrays.fill(counts, 0);
		int mul = 1;
		for (int i=0;i<rowCount;i++){
			TicketSystem ts = findSystemAt(i, systems);
			if (ts!=null){
				int[][] generated = expandSystem(ts);
				int span=0;
				for(span=0;span<generated.length;span++){
					if(generated[span][0]==-1){
						break;
					}
				}
				// Mixed-radix split: every earlier row or system divides the combination index
				// range, so each option repeats combinationLength/mul times.
				int mulTemp = combinationLength / mul;
				mul = span*mul;
				for(int j=0;j<combinationLength;j++){
					int thisIndex = j%mulTemp;
					int x = thisIndex*mul/combinationLength;
					for(int m=0;m<generated[x].length;m++){
						if(generated[x][m]!=-1){
							indexTable[j][counts[j]]=generated[x][m];
							counts[j]++;
						}else{
							break;
						}
					}
				}
				// Skips the remaining rows of the system, because the expanded system already
				// covers them.
				i=i+ts.getSpan()-1;
			} else {
				int thisRowSize = rowSizes[i];
				int mulTemp = combinationLength / mul;
				mul = thisRowSize*mul;
				for(int j=0;j<combinationLength;j++){
					int thisIndex = j%mulTemp;
					int x = thisIndex*mul/combinationLength;
					//kodiranje pozicije
					int code = encode(i+1,x);
					//upisivanje i azuriranje brojaca
					indexTable[j][counts[j]]=code;
					counts[j]++;
				}
			}
		}
		//popunjavanje sa -1 za odredjene ispise
		for (int j=0;j<combinationLength;j++){
			if(counts[j]<rowCount){
				//upisi -1
				indexTable[j][counts[j]]=-1;
			}
		}
		return indexTable;
	}
	
	/**
	 * Lists the cells chosen for numInSystem of the systemFrom rows in order and stops at the last
	 * possible combination; any unused rows stay at -1.
	 */
	private int[][] generateCombinations(int combs, int systemStart, int numInSystem, int systemFrom){
		int[][] rez = new int[combs][numInSystem];
		for(int i=0;i<combs;i++){
			Arrays.fill(rez[i], -1);
		}
		for(int i=0;i<numInSystem;i++){
			rez[0][i]=encode(systemStart+i,0);
		}
		int thisComb = 0;
		// kreiranje kombinacija bez ponavljanja, dok se ne dodje do poslednje kombinacije sistema
		while(!isValidCombination(systemStart, numInSystem, systemFrom, rez[thisComb])){
			//trazi poslednju poziciju koja jos moze da se pomeri
			int i = numInSystem-1;
			while(getRow(rez[thisComb][i])==systemFrom-numInSystem+systemStart+i && getColumn(rez[thisComb][i])==(rowSizes[systemFrom-numInSystem+systemStart+i-1])-1){
				i--;
			}
			for (int j=0;j<i;j++){
				//prepiši u sljedecu
				rez[thisComb+1][j]=rez[thisComb][j];
			}
			//pomeranje na sledecu kolonu, ili na prvu kolonu sledece vrste ako je ova kolona poslednja u svojoj vrsti
			if (getColumn(rez[thisComb][i])==rowSizes[getRow(rez[thisComb][i])-1]-1){
				rez[thisComb+1][i]=encode(getRow(rez[thisComb][i])+1,0);
			} else {
				rez[thisComb+1][i]=encode(getRow(rez[thisComb][i]),getColumn(rez[thisComb][i])+1);
			}
			thisComb++;
			//ostala dopunjavanja
			int thisRow = getRow(rez[thisComb][i]);
			for (int j=i+1;j<numInSystem;j++){
				rez[thisComb][j]=(encode(thisRow+j-i, 0));
			}
		}
		return rez;
	}
	
	private int[][] expandSystem(TicketSystem system){
		int firstIndex = system.getStartIndex();
		int systemFrom = system.getSpan();
		
		int[] combsPart = new int[system.getCombinationGroups().size()];
		int[] combsParts = new int[system.getCombinationGroups().size()];
		
		//proizvod broja kvota u vrstama sistema
		int mul = 1;
		for(int i = firstIndex-1;i<firstIndex-1 + systemFrom;i++){
			mul= mul * rowSizes[i];
		}
		int maxFrom = Integer.MIN_VALUE;
		int elements = 0;
		int count = 0;
		for (TicketSystemCombinationGroup tscg : system.getCombinationGroups()) {
			int cgCmb = tscg.getHowMany();
			combsParts[count]=cgCmb;
			if (cgCmb>maxFrom) maxFrom = cgCmb;
			//kombinatiraj pojedinacno
			elements += combsPart[count] = binomial(cgCmb,systemFrom)*mul;
			count++;
		}
		// u lookupu na poziciju i za element returniramo kodirani element
		int[][] lookUp = new int[elements][maxFrom];
		
		//generisanje kombinacija
		int pos = 0;
		for(int cb=0;cb<combsPart.length;cb++){
			int[][] combinations = generateCombinations(combsPart[cb],firstIndex+cb-cb, combsParts[cb], systemFrom);
			for (int i =0;i<combinations.length;i++){
				if (combinations[i][0]!=-1){
					System.arraycopy(combinations[i], 0, lookUp[pos], 0, combsParts[cb]);
					if (combsParts[cb]<maxFrom) lookUp[pos][combsParts[cb]]=-1;
				} else {
					break;
				}
				pos++;
			}
		}
		// A -1 in the first column marks the end of the real combinations.
		if (pos<lookUp.length) { 
			lookUp[pos][0]=-1;
		}
		return lookUp;
	}
	
	/**
	 * A column must fit in 6 bits, so a row can have at most 64 odds.
	 */
	private int getColumn(int number) {
		return number & 63;
	}
	
	private int getRow(int number) {
		return number >> 6;
	}
	
	private int encode(int row, int column) {
		//krajnjih desnih 6 bita je indeks kolone, ostali bitovi su indeks vrste
		return (row << 6) + column;
	}
	
	private void initialize(){
		// When the number is 0 or 1, the full combinator runs once just to get a count.
		if (ticket.getCombinationNumber()==0 || ticket.getCombinationNumber()==1){
			//izracunaj koliko elementarnih tiketa uopste može nastati
			combinationLength = new TicketCombinator().countTickets(ticket);								
		} else {
			combinationLength = ticket.getCombinationNumber();
		}
		//za vise od 10.000 elementarnih tiketa iterator nije validan
		if(combinationLength>10000){
			valid = false;
			return;
		}
		initSystems();
		initRowSizes();
		initCells();
		initTemplate();
		ticketIndexes = buildIndexTable();
		valid = true;
	}
	
	//kreacija istovjetnog prototipa od kojeg se grade sljedeci ispisi 
	private void initTemplate() {
		Ticket2 ticket2 = new Ticket2();
		//postavi iznos, id i sumId
		ticket2.setAmount(new Double((this.ticket.getAmount().doubleValue())/combinationLength));
		ticket2.setId(ticket.getId());
		ticket2.setSumId(ticket.getSumId());
		this.ticketTemplate = ticket2;
		
	}

	private void initCells(){
		cells = new TicketRow[ticket.getRows().size()][maxRowSize];
		int rowCount=0;
		for (Iterator it = ticket.getRows().iterator(); it.hasNext();){
			TicketRow tr = (TicketRow)it.next();
			Match match = tr.getMatch();
			//Iterative over odds
			int elCount = 0;
			for (Iterator xtr = tr.getOdds().iterator(); xtr.hasNext();){
				//formiraj novi ticketRow sa jednom kvotom
				TicketRow newRow = new TicketRow();
				newRow.setRowId(match.getId());
				newRow.setMatch(match);
				List odds = new ArrayList(1);
				odds.add(xtr.next());
				newRow.setOdds(odds);
				cells[rowCount][elCount] = newRow;
				elCount++;
			}
			rowCount++;
		}
	}
	
	private void initRowSizes() {
		rowSizes = new int[ticket.getRows().size()];
		int pos = 0;
		maxRowSize = Integer.MIN_VALUE;
		for (Iterator it = ticket.getRows().iterator(); it.hasNext();){
			TicketRow t  = (TicketRow)it.next();
			rowSizes[pos]=t.getOdds().size();
			//update maxRowSize
			if (maxRowSize<rowSizes[pos]) maxRowSize=rowSizes[pos];
			pos = pos + 1;
		}
	}
	
	private void initSystems() {
		systems = new TicketSystem[ticket.getSystems().size()];
		int pos = 0;
		for (Iterator it = ticket.getSystems().iterator(); it.hasNext();){
			TicketSystem t  = (TicketSystem)it.next();
			systems[pos]=t;
			pos = pos + 1;
		}
	}
	
	//da li je kombinacija poslednja moguca u sistemu
	private boolean isValidCombination(int systemStart, int systemSize, int systemFrom, int[] code){
		int particularRow = getRow(code[0]);
		if ( particularRow!=systemStart + systemFrom - systemSize ){
			//ako se prvi izabrani element razlikuje po indeksu vrste od predvidjenog
			return false;
		}
		//ako je bilo koja celija od traženih redova razlicita od predvidjene
		for (int i=0;i<systemSize;i++){
			int selectedRow = systemStart + systemFrom - systemSize - 1 + i;
			if(getColumn(code[i])!=rowSizes[selectedRow]-1){
				return false;
			}			
		}
		return true;
	}
	
	private TicketSystem findSystemAt(int x, TicketSystem[] sys){
		for(int i=0;i<sys.length;i++){
			if (x==sys[i].getStartIndex()-1){
				return sys[i];
			}
		}
		return null;
	}

	@Override
	public boolean hasNext() {
		return position < ticketIndexes.length;
	}

	/**
	 * The same template object is returned every time with new rows, so callers must copy it
	 * before calling next again.
	 */
	@Override
	public Ticket2 next() {
		//upisivanje u ticketTemplate
		int count = 0;
		while( (count<ticketIndexes[position].length) && ticketIndexes[position][count]!=-1 ) {
			count++;
		}
		List<TicketRow> rows = new ArrayList<TicketRow>(count);
		for(int i=0;i<count;i++){
			int row = getRow(ticketIndexes[position][i]);
			int col = getColumn(ticketIndexes[position][i]);
			rows.add(cells[row-1][col]);
		}
		ticketTemplate.setRows(rows);
		position++;
		return ticketTemplate;
	}

	public boolean isValid() {
		return valid;
	}
	@Override
	public void remove() {
		throw new UnsupportedOperationException("Ne mogu se uklanjati elementarni tiketi");
	}
}
