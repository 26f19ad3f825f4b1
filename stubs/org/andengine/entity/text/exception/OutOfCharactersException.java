// Stand-in for AndEngine's OutOfCharactersException: thrown by Text.setText for a text longer than the Text's capacity.
package org.andengine.entity.text.exception;

public class OutOfCharactersException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public OutOfCharactersException(final String pMessage)
	{
		super(pMessage);
	}
}
