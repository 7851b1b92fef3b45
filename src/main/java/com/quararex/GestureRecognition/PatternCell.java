package com.quararex.GestureRecognition;

/**
 * One of the nine cells of the 3x3 grid. There is one instance per cell, so lists of cells compare
 * equal when they hold the same cells in the same order.
 */
public class PatternCell {
	private static final PatternCell[][] CELLS = new PatternCell[3][3];

	static {
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				CELLS[i][j] = new PatternCell(i, j);
			}
		}
	}

	private final int row;
	private final int column;

	private PatternCell(int row, int column) {
		this.row = row;
		this.column = column;
	}

	public static PatternCell of(int row, int column) {
		return CELLS[row][column];
	}

	public int getRow() {
		return row;
	}

	public int getColumn() {
		return column;
	}

	@Override
	public String toString() {
		return "(" + row + "," + column + ")";
	}
}
