package in.gov.fenletec.exception;

/**
 * Checked exception thrown when the report files cannot be compiled
 *
 */
public class PDFCreationException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the exception with the given message
	 * @param message
	 */
	public PDFCreationException(String message) {

		// Carries only the message; no cause is attached.
		super(message);

	}

}
