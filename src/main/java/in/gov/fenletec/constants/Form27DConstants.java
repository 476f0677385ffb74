/*
 * Holds the Form-27D variant's paths and column header texts. The main form's source, compiled and
 * print paths equal INITIAL_FILE_PATH, COMPILED_FILE_PATH and JRPRINT_FILE_PATH in Constants, so
 * both compilers build the same Form-27D.jasper. The tax, CIN and BIN tables point to separate
 * F27D-named files. Form27DJRXMLFilesCompiler reads the source and compiled paths.
 */
package in.gov.fenletec.constants;

public class Form27DConstants {

	/**
	 * Form-27D version files constants
	 */
	public static final String F27D_INITIAL_FILE_PATH =
			"/resources/Form-27D.jrxml";

	/**
	 * Identical to Constants.COMPILED_FILE_PATH, so changing only this one would send the two
	 * compilers' main outputs to different files.
	 */
	public static final String F27D_COMPILED_FILE_PATH =
			"/resources/Form-27D.jasper";

	public static final String F27D_JRPRINT_FILE_PATH =
			"/resources/Form-27D.jrprint";

	/**
	 * Tax Table constants
	 */
	public static final String F27D_TAX_TABLE_FILE_PATH =
			"/resources/F27DTax_Collected.jrxml";

	/**
	 * Form27DJRXMLFilesCompiler appends this to the working directory, e.g.
	 * /opt/app/resources/F27DTax_Collected.jasper.
	 */
	public static final String F27D_TAX_TABLE_COMPILED_PATH =
			"/resources/F27DTax_Collected.jasper";

	public static final String F27D_TAX_TABLE_JRPRINT_PATH =
			"/resources/F27DTax_Collected.jrprint";


	/**
	 * CIN Table constants
	 */
	public static final String F27D_CIN_TABLE_FILE_PATH =
			"/resources/F27DCINTax_Collected.jrxml";

	public static final String F27D_CIN_TABLE_COMPILED_PATH =
			"/resources/F27DCINTax_Collected.jasper";

	public static final String F27D_CIN_TABLE_JRPRINT_PATH =
			"/resources/F27DCINTax_Collected.jrprint";


	/**
	 * BIN Table constants
	 */
	public static final String F27D_BIN_TABLE_FILE_PATH =
			"/resources/F27DBINTax_Collected.jrxml";

	public static final String F27D_BIN_TABLE_COMPILED_PATH =
			"/resources/F27DBINTax_Collected.jasper";

	public static final String F27D_BIN_TABLE_JRPRINT_PATH =
			"/resources/F27DBINTax_Collected.jrprint";


	/**
	 * Form-27D Tax Collected Table constants
	 */
	public static final String F27DTAX_COLLECTED_COL_QUARTER= "Quarter";

	public static final String F27DTAX_COLLECTED_COL_RECIEPT = "Reciept Numbers";

	/**
	 * This table's deduction column reads Tax Collected, where
	 * Constants.TAX_COLLECTED_COL_DEDUCTION reads Tax Deducted.
	 */
	public static final String F27DTAX_COLLECTED_COL_DEDUCTION = "Tax Collected";

	public static final String F27DTAX_COLLECTED_COL_DEPOSIT  = "Tax Deposited";

	/**
	 * This table has two columns beyond the four in Constants' tax collected set: booking status
	 * here and amount paid below.
	 */
	public static final String F27DTAX_COLLECTED_COL_BOOK_STATUS ="Status of Booking";

	public static final String F27DTAX_COLLECTED_COL_AMOUNT_PAID = "Amount Paid";

	/**
	 * Book Identification Number Table constants
	 */
	public static final String F27DBIN_COL_TAX_DEPOSITED = "Tax Deposited";

	public static final String F27DBIN_COL_RECIEPT = "Receipt Numbers";

	public static final String F27DBIN_COL_DDO_SEQUENCE = "DDO Sequence Number";

	public static final String F27DBIN_COL_DEPOSIT_DATE = "Deposit Date";

	public static final String F27DBIN_COL_BOOK_STATUS = "Booking Status";


	/**
	 * CHALLAN Identification Number table constants
	 */
	public static final String F27DCIN_COL_TAX_DEPOSITED = "Tax Deposited";

	public static final String F27DCIN_COL_BSR_CODE = "BSR Code";

	public static final String F27DIN_COL_DEPOSIT_DATE = "Deposit Date";

	public static final String F27DCIN_COL_CHALLAN_NUM = "Challan Serial Number";

	public static final String F27DCIN_COL_BOOK_STATUS = "Booking Status";
}
