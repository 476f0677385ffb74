import in.gov.fenletec.compiler.Form27DJRXMLFilesCompiler;
import in.gov.fenletec.compiler.JRXMLFilesCompiler;
import in.gov.fenletec.exception.PDFCreationException;

import java.io.File;

/**
 * Compiles both report sets into the working directory's resources folder and lists what it holds
 *
 */
public class CompileReports {

	/**
	 * Runs both compilers, then lists the resources folder
	 * @param args
	 */
	public static void main(String[] args) {

		try{
			// If this throws, the second set is not compiled.
			JRXMLFilesCompiler.compileFiles();

			Form27DJRXMLFilesCompiler.compileFiles();

		}catch(PDFCreationException e){

			System.out.println(e.getMessage());

			// A nonzero exit signals failure to callers and skips the listing below.
			System.exit(1);

		}

		for(String name : new File("resources").list()){

			System.out.println(name);

		}
	}

}
