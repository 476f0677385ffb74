/*
 * Holds string constants for the report tool. These are classpath locations of the JRXML report
 * sources with matching .jasper and .jrprint paths, column header texts for the payment, tax
 * collected, BIN and CIN tables, and a few identifiers and version labels. JRXMLFilesCompiler
 * reads the source and compiled paths, and Form27DJRXMLFilesCompiler reuses the verification pair.
 */
package in.gov.fenletec.constants;

public class Constants {

	public static final String PROPERTIES_FILE = "resources/tds.properties";

	public static final String FORM_27D_TYPE = "FORM27D";

	/**
	 * Form-27D version files constants
	 */
	public static final String INITIAL_FILE_PATH = "/resources/Form-27D.jrxml";

	/**
	 * The compilers append COMPILED paths to the working directory before writing, e.g. /opt/app +
	 * /resources/Form-27D.jasper. The .jrxml paths are classpath names read through getResource.
	 * The leading slash fits both uses.
	 */
	public static final String COMPILED_FILE_PATH =
			"/resources/Form-27D.jasper";

	/**
	 * Each report has one .jrprint path following the same naming as its source and compiled
	 * paths.
	 */
	public static final String JRPRINT_FILE_PATH =
			"/resources/Form-27D.jrprint";


	/**
	 * Payment Table constants
	 */
	public static final String PAYMENT_TABLE_FILE_PATH =
			"/resources/Payment_Summary.jrxml";

	/**
	 * The payment summary subreport is compiled only by JRXMLFilesCompiler; Form27DConstants has
	 * no counterpart.
	 */
	public static final String PAYMENT_TABLE_COMPILED_PATH =
			"/resources/Payment_Summary.jasper";

	public static final String PAYMENT_TABLE_JRPRINT_PATH =
			"/resources/Payment_Summary.jrprint";

	/**
	 * Tax Table constants
	 */
	public static final String TAX_TABLE_FILE_PATH =
			"/resources/Tax_Collected.jrxml";

	/**
	 * These tax, CIN and BIN table files serve the main form; Form27DConstants has its own
	 * F27D-named files for the same roles.
	 */
	public static final String TAX_TABLE_COMPILED_PATH =
			"/resources/Tax_Collected.jasper";

	public static final String TAX_TABLE_JRPRINT_PATH =
			"/resources/Tax_Collected.jrprint";


	/**
	 * CIN Table constants
	 */
	public static final String CIN_TABLE_FILE_PATH =
			"/resources/CIN_Tax_Collected.jrxml";

	public static final String CIN_TABLE_COMPILED_PATH =
			"/resources/CIN_Tax_Collected.jasper";

	public static final String CIN_TABLE_JRPRINT_PATH =
			"/resources/CIN_Tax_Collected.jrprint";

	/**
	 * BIN Table constants
	 */
	public static final String BIN_TABLE_FILE_PATH =
			"/resources/BIN_Tax_Collected.jrxml";

	public static final String BIN_TABLE_COMPILED_PATH =
			"/resources/BIN_Tax_Collected.jasper";

	public static final String BIN_TABLE_JRPRINT_PATH =
			"/resources/BIN_Tax_Collected.jrprint";

	/**
	 * Verification constants
	 */
	public static final String VERIFICATION_FILE_PATH =
			"/resources/Verification.jrxml";

	/**
	 * Used by both compilers, so both write this same Verification.jasper target.
	 */
	public static final String VERIFICATION_COMPILED_PATH =
			"/resources/Verification.jasper";

	public static final String VERIFICATION_JRPRINT_PATH =
			"/resources/Verification.jrprint";

	/**
	 * Payment Table constants
	 */
	public static final String PAYMENT_COL_AMOUNT = "Amount paid/credited";

	public static final String PAYMENT_COL_NATURE = "Nature of Payment";

	public static final String PAYMENT_COL_DATE = "Date of payment";

	public static final String PAYMENT_COL_BOOK_STATUS = "Status of Booking";

	public static final String PAYMENT_COL_REFERENCE_NO = "Reference No";


	/**
	 * Tax Collected Table constants
	 */
	public static final String TAX_COLLECTED_COL_QUARTER = "Quarter";

	public static final String TAX_COLLECTED_COL_RECIEPT = "Reciept Numbers";

	public static final String TAX_COLLECTED_COL_DEDUCTION = "Tax Deducted";

	public static final String TAX_COLLECTED_COL_DEPOSIT  = "Tax Deposited";


	/**
	 * Book Identification Number Table constants
	 */
	public static final String BIN_COL_TAX_DEPOSITED = "Tax Deposited";

	public static final String BIN_COL_RECIEPT = "Receipt Numbers";

	public static final String BIN_COL_DDO_SEQUENCE = "DDO Sequence Number";

	public static final String BIN_COL_DEPOSIT_DATE = "Deposit Date";

	public static final String BIN_COL_BOOK_STATUS = "Booking Status";


	/**
	 * CHALLAN Identification Number table constants
	 */
	public static final String CIN_COL_TAX_DEPOSITED = "Tax Deposited";

	/**
	 * CIN_COL_TAX_DEPOSITED, BIN_COL_TAX_DEPOSITED and TAX_COLLECTED_COL_DEPOSIT each hold Tax
	 * Deposited as separate constants, so changing one heading leaves the others as they are.
	 */
	public static final String CIN_COL_BSR_CODE = "BSR Code";

	public static final String CIN_COL_DEPOSIT_DATE = "Deposit Date";

	public static final String CIN_COL_CHALLAN_NUM = "Challan Serial Number";

	public static final String CIN_COL_BOOK_STATUS = "Booking Status";


	/**
	 * Barcode Salt
	 */
	public static final String BARCODE_SALT = "BARCODE_SALT_PLACEHOLDER";

	/**
	 * CPC Identifier
	 */
	public static final String CPC_IDENTIFIER  = "TDSCPC";


	/**
	 * Converter Version
	 */
	public static final String CONVERTER_VERSION = "V1.1";


	/**
	 * Input File Version
	 */
	public static final String INPUT_FILE_VERSION = "V1.1";

}
