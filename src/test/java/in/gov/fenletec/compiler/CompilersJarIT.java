package in.gov.fenletec.compiler;

import static org.junit.Assert.assertEquals;

import in.gov.fenletec.constants.Constants;

import java.io.File;

import org.junit.Test;

/**
 * Runs both compilers against the packaged jar, where the designs are read as jar entries
 *
 */
public class CompilersJarIT {

	@Test
	public void compilesBothReportSetsFromJar() throws Exception {

		// Proves the designs are read as jar entries, not from a class folder.
		assertEquals("jar", JRXMLFilesCompiler.class
				.getResource(Constants.INITIAL_FILE_PATH).getProtocol());

		File resources = CompilersTest.layOutResources(true);

		JRXMLFilesCompiler.compileFiles();

		CompilersTest.assertCompiled(resources, CompilersTest.REPORTS);

		// Emptied again so the second count holds only its own set.
		resources = CompilersTest.layOutResources(true);

		Form27DJRXMLFilesCompiler.compileFiles();

		CompilersTest.assertCompiled(resources, CompilersTest.FORM_27D_REPORTS);
	}

}
