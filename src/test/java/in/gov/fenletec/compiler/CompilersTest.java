package in.gov.fenletec.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import in.gov.fenletec.exception.PDFCreationException;

import java.io.File;

import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import org.junit.Test;

/**
 * Runs both compilers with the designs read from "target/class folder", a class folder whose path
 * holds a space, in the working directory that the build gives the tests
 *
 */
public class CompilersTest {

	/**
	 * Form-27D and Verification are in both sets, so each test empties the folder before
	 * compiling.
	 */
	static final String[] REPORTS = {"Form-27D", "Payment_Summary", "Tax_Collected",
			"CIN_Tax_Collected", "BIN_Tax_Collected", "Verification"};

	static final String[] FORM_27D_REPORTS = {"Form-27D", "F27DTax_Collected",
			"F27DCINTax_Collected", "F27DBINTax_Collected", "Verification"};

	/**
	 * Empties the working directory's resources folder, and leaves it there when asked
	 * @param keep
	 * @return the folder
	 */
	static File layOutResources(boolean keep) {

		// Resolved against the working directory, where the compilers write resources.
		File resources = new File(new File("").getAbsoluteFile(), "resources");

		File[] files = resources.listFiles();

		// listFiles() is null when the folder is missing.
		for(int i = 0; files != null && i < files.length; i++){

			// The folder delete below succeeds only once it is empty.
			files[i].delete();

		}

		resources.delete();

		if(keep){

			resources.mkdirs();

		}

		return resources;
	}

	/**
	 * Checks that the folder holds just the given reports, each compiled under its own name
	 * @param resources
	 * @param names
	 * @throws Exception
	 */
	static void assertCompiled(File resources, String... names) throws Exception {

		// Matching the count rules out stray outputs, since the folder was emptied beforehand.
		assertEquals(names.length, resources.list().length);

		for(String name : names){

			JasperReport report = (JasperReport) JRLoader.loadObject(
					new File(resources, name + ".jasper"));

			// The report's own name must match its file name.
			assertEquals(name, report.getName());

		}
	}

	@Test
	public void compilesReportSet() throws Exception {

		File resources = layOutResources(true);

		JRXMLFilesCompiler.compileFiles();

		assertCompiled(resources, REPORTS);
	}

	@Test
	public void compilesForm27DReportSet() throws Exception {

		File resources = layOutResources(true);

		Form27DJRXMLFilesCompiler.compileFiles();

		assertCompiled(resources, FORM_27D_REPORTS);
	}

	@Test
	public void bothFailWithoutResourcesFolder() {

		layOutResources(false);

		try{
			JRXMLFilesCompiler.compileFiles();

			// fail() throws AssertionError, which the catch below does not take.
			fail("JRXMLFilesCompiler wrote with no resources folder");

		}catch(PDFCreationException e){

			assertEquals("Error in compiling JRXMLS", e.getMessage());

		}

		try{
			Form27DJRXMLFilesCompiler.compileFiles();

			fail("Form27DJRXMLFilesCompiler wrote with no resources folder");

		}catch(PDFCreationException e){

			assertEquals("Error in compiling JRXMLS", e.getMessage());

		}
	}

}
