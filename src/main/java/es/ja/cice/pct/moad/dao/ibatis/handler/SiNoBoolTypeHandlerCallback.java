/*
 * Maps a Boolean property to a one-letter S/N text column for MyBatis, in both directions. The
 * three read methods apply the same decoding rule to the column value, whether it is fetched by
 * name, by index or from a stored procedure's out parameter. The write method stores true as S and
 * false as N. A database NULL reads back as a null Boolean rather than as false.
 */
package es.ja.cice.pct.moad.dao.ibatis.handler;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * <p>Type handler para convertir los TipoSiNo de Java (que es booleano) a
 * BBDD (que es S/N) y viceversa. De esta manera si en BBDD pone S se convertira
 * en true y si pone N en false.</p>
 *
 */
public class SiNoBoolTypeHandlerCallback extends
		BaseTypeHandler<Boolean> 
{
	
	private static final String SI = "S";
	private static final String NO = "N";

	@Override
	public Boolean getNullableResult(ResultSet resultSet, String columnName)
			throws SQLException {
		boolean target=false;
		String valor = resultSet.getString(columnName);
        // Matching ignores case, so "s" reads as true and "n" as false; a null value fails both
        // equalsIgnoreCase tests and reaches the null branch below.
        if (SI.equalsIgnoreCase(valor)) {
            target = true;
        } else if (NO.equalsIgnoreCase(valor)) {
            target = false;
        } else if (valor==null) {
        	return null;
        } else {
            // Any other text, such as "Y" or "1", stops the mapping with an SQLException that
            // names the value found.
            throw new SQLException("Unexpected value " + valor + " found where " + SI + " or " + NO + " was expected.");
        }

        return target;		
	}

	@Override
	public Boolean getNullableResult(ResultSet resultSet, int columnIndex) throws SQLException {
		boolean target=false;
		String valor = resultSet.getString(columnIndex);
        if (SI.equalsIgnoreCase(valor)) {
            target = true;
        } else if (NO.equalsIgnoreCase(valor)) {
            target = false;
        } else if (valor==null) {
        	return null;
        } else {
            throw new SQLException("Unexpected value " + valor + " found where " + SI + " or " + NO + " was expected.");
        }

        return target;
	}

	@Override
	public Boolean getNullableResult(CallableStatement statement, int columnIndex) throws SQLException {
		boolean target=false;
		String valor = statement.getString(columnIndex);
        if (SI.equalsIgnoreCase(valor)) {
            target = true;
        } else if (NO.equalsIgnoreCase(valor)) {
            target = false;
        } else if (valor==null) {
        	return null;
        } else {
            throw new SQLException("Unexpected value " + valor + " found where " + SI + " or " + NO + " was expected.");
        }

        return target;
	}

	@Override
	public void setNonNullParameter(PreparedStatement statement, int index, Boolean parameter,
			JdbcType jdbcType) throws SQLException {
		// MyBatis's BaseTypeHandler sends null parameters to setNull itself, so the unboxing here
		// only ever sees true or false.
		boolean seleccionado = parameter;
		if (seleccionado) {
			statement.setString(index, SI);
		} else {
			statement.setString(index, NO);
		}		
	}

}
